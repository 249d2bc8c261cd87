/*
 * Maps a LinearLayoutCompat root and three id-bearing views into four slots. The private
 * constructor passes the views to ItemSizeChartBinding in the reverse of their slot order. No
 * variables are bound, so a dirty flag drives one empty pass.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public class ItemSizeChartBindingImpl extends ItemSizeChartBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives txtHeader slot 1, listRV slot 2 and close slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with every bit set, meaning work is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.txtHeader, 1);
    sViewsWithIds.put(R.id.listRV, 2);
    sViewsWithIds.put(R.id.close, 3);
  }

  public ItemSizeChartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag; there is no expression to apply.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Made non-zero again so hasPendingBindings stays true until the pass.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ItemSizeChartBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in descending order: close from slot 3, listRV from slot 2, and txtHeader
    // from slot 1 last.
    super(bindingComponent, root, 0, (AppTextView) bindings[3], (RecyclerView) bindings[2], (AppTextView) bindings[1]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Drops the layout tag on the root; setRootTag then attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
