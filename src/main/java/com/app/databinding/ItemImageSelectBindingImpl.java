/*
 * Binds an image selection item as an ItemLevelFilterItemBinding. The root LinearLayoutCompat, two
 * images and a name text are found by id, and a dirty flag records only whether a rebind is
 * pending.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class ItemImageSelectBindingImpl extends ItemLevelFilterItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image,1);
    sViewsWithIds.put(R.id.iv_image_selected,2);
    sViewsWithIds.put(R.id.tv_name,3);
  }

  private final LinearLayoutCompat mboundView0;

  /**
   * Set to -1 so the binding reports pending work until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ItemImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Uses four slots: the root at 0, iv_image at 1, iv_image_selected at 2 and tv_name at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the two images and the name text in slot order, which must match the parent
    // constructor's parameters.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
