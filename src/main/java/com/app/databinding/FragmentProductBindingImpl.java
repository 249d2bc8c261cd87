/*
 * Concrete binding for the product layout. Its constructor maps eight id-tagged views and the root
 * CoordinatorLayout into a nine-slot array, passes them by index to the parent, then marks
 * everything dirty. Because no variables are bound, executeBindings only clears the flag that
 * hasPendingBindings reads.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentProductBindingImpl extends FragmentProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a fresh binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.iv_toolbar_sub_nav, 4);
        sViewsWithIds.put(R.id.cv_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.cv_help, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public FragmentProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds: appbar 1, cvHelp 7, cvSearch 5, the toolbar icon
        // 4, recyclerView 8, tvSearch 6, tvSubTitle 3 and tvTitle 2. They are listed in the
        // parent's parameter order.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CardView) bindings[7], (CardView) bindings[5], (AppCompatImageView) bindings[4], (RecyclerView) bindings[8], (AppTextView) bindings[6], (AppTextView) bindings[3], (AppTextView) bindings[2]);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and asks the framework to schedule a rebind, which later runs
        // executeBindings.
        invalidateAll();
    }
}
