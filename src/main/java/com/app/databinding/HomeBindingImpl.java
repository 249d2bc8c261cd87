/*
 * Concrete binding for the home layout. One mapBindings pass fills a six-slot array with the
 * ConstraintLayout root and five id'd views, and the private constructor casts each slot into the
 * superclass parameters. There are no layout variables, so the dirty-flag methods only record
 * whether a rebind was requested.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.app.feature.product.customview.AppBottomNavigation;

public class HomeBindingImpl extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot index. Slot 0 is the root, so the five ids use slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.home_frame, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.navigation_menu, 3);
        sViewsWithIds.put(R.id.homeBackgroundImage, 4);
        sViewsWithIds.put(R.id.indeterminateBar, 5);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, one more than the highest index (5) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is divider, background image, frame, progress bar, navigation, so
        // the slots are read as 2, 4, 1, 5, 3. A mismatch would throw ClassCastException or bind
        // the wrong view.
        super(bindingComponent, root, 0, (View) bindings[2], (AppCompatImageView) bindings[4], (FrameLayout) bindings[1], (ProgressBar) bindings[5], (AppBottomNavigation) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and then the root is set to point at
        // this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
