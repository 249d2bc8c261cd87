/*
 * Binds a sort item whose layout is a single AppTextView that is also the root, so no id map is
 * needed.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

public class ItemSortBindingImpl extends ItemSortBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no child views need to be looked up by id; mapBindings then fills only the root
    // slot.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public ItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view in slot 0 is cast to AppTextView and becomes sortText.
    super(bindingComponent, root, 0
        , (AppTextView) bindings[0]
        );
    this.sortText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, whose executeBindings only resets the flag.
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
