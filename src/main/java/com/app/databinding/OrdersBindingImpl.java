/*
 * Concrete binding for the orders screen. It maps a CoordinatorLayout root plus a toolbar, an
 * order list, an empty-state text and a progress bar into five slots. The private constructor
 * passes them to OrdersBinding in that class's own argument order. No variables are bound, so the
 * dirty flag is only set and cleared.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public class OrdersBindingImpl extends OrdersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives toolbar slot 1, orderListView slot 2, empty slot 3 and progressBar slot 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final CoordinatorLayout mboundView0;

  /**
   * Every bit set, so work reports as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.orderListView, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  public OrdersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has nothing to apply, so it only clears the flag.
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
        // Set before requestRebind so the pending state is visible right away.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private OrdersBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is empty (slot 3), orderListView (slot 2), progressBar (slot 4), then
    // toolbar (slot 1).
    super(bindingComponent, root, 0, (AppTextView) bindings[3], (RecyclerView) bindings[2], (ProgressBar) bindings[4], (MaterialToolbar) bindings[1]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the layout tag used during mapping; setRootTag then attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
