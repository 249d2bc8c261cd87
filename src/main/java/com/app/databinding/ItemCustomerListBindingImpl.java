/*
 * A ConstraintLayout root and six id-bearing views are mapped into a seven-slot array. The private
 * constructor passes them to ItemCustomerListBinding in its parameter order. No variables are
 * bound, so the dirty flag only drives one empty pass before it is cleared.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binds the customer list item layout, item_customer_list.
 */
public class ItemCustomerListBindingImpl extends ItemCustomerListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run 1 to 6 in list order; slot 0 belongs to the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout mboundView0;

  /**
   * All bits set, so a new binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.mobile, 1);
    sViewsWithIds.put(R.id.joinDate, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.orders, 4);
    sViewsWithIds.put(R.id.share, 5);
    sViewsWithIds.put(R.id.bankMessage, 6);
  }

  public ItemCustomerListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate, so the pass only clears the flag.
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
        // Set before requestRebind so a check made in between still sees pending work.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ItemCustomerListBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order differs from slot order: bankMessage, mapped last at slot 6, is passed
    // first, and mobile at slot 1 is passed fourth.
    super(bindingComponent, root, 0, (AppTextView) bindings[6], (View) bindings[3], (AppTextView) bindings[2], (AppTextView) bindings[1], (AppTextView) bindings[4], (LinearLayoutCompat) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the layout tag that mapBindings used; setRootTag then attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
