/*
 * Concrete binding for a loader layout: a CoordinatorLayout root holding introContainer and
 * indeterminateBar, mapped into three slots. The private constructor passes the progress bar
 * before the container. No variables are bound, so the dirty flag drives only an empty pass.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class LoaderBindingImpl extends LoaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives introContainer slot 1 and indeterminateBar slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final CoordinatorLayout mboundView0;

  /**
   * All bits set, so the first check reports pending work.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.introContainer, 1);
    sViewsWithIds.put(R.id.indeterminateBar, 2);
  }

  public LoaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root slot plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate; the pass only resets the flag.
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
        // Kept non-zero until requestRebind's pass clears it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private LoaderBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (ProgressBar) is passed before slot 1 (FrameLayout), matching the superclass's
    // parameter order.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (FrameLayout) bindings[1]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first empty pass.
    invalidateAll();
  }
}
