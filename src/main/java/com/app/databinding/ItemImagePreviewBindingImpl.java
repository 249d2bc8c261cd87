/*
 * Maps a LinearLayout root and two id-bearing views into three slots and passes the two views to
 * ItemImagePreviewBinding. No expressions are bound, so the only state is a dirty flag that starts
 * fully set and is cleared by the single binding pass.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class ItemImagePreviewBindingImpl extends ItemImagePreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives addPhotoLl slot 1 and imagePreviewIv slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The root, kept apart from addPhotoLl even though both are LinearLayouts.
   */
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.addPhotoLl, 1);
    sViewsWithIds.put(R.id.imagePreviewIv, 2);
  }

  public ItemImagePreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root slot plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has nothing to apply, so it only marks the state clean.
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
        // Non-zero until the scheduled pass runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ItemImagePreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // In this binding the slot order and the superclass parameter order agree: slot 1 goes first
    // and slot 2 second.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the initial empty pass.
    invalidateAll();
  }
}
