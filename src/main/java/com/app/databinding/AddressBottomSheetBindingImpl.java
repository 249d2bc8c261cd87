/*
 * Builds the address bottom sheet's binding from a view tree that has already been inflated. The
 * public constructor has mapBindings walk the tree into a six-slot array. The private constructor
 * then passes the typed views to the superclass in its parameter order. The layout declares no
 * variables, so the dirty flag drives only one empty binding pass, which clears it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public class AddressBottomSheetBindingImpl extends AddressBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array; index 0 is kept for the root, so the
   * five ids take 1 to 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout mboundView0;

  /**
   * -1L has every bit set, so a new instance reports pending bindings until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.bottomSheet, 2);
    sViewsWithIds.put(R.id.selectAddress, 3);
    sViewsWithIds.put(R.id.addressListView, 4);
    sViewsWithIds.put(R.id.addNewAddress, 5);
  }

  public AddressBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a rebind only marks the state clean.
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
        // Made non-zero before requestRebind so that hasPendingBindings reports true until the
        // scheduled pass runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private AddressBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Picks slots by index in superclass order: addNewAddress at slot 5 is passed first as an
    // AppTextView, and close at slot 1 is passed fourth as an AppCompatImageView. If the layout
    // declares a view of a different type, the cast throws ClassCastException.
    super(bindingComponent, root, 0, (AppTextView) bindings[5], (RecyclerView) bindings[4], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[1], (AppTextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
