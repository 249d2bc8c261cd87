/*
 * Concrete binding for the title-and-sort row. The root ConstraintLayout and four views found by
 * id fill a five-slot array, and the parent receives them in its own parameter order. A dirty flag
 * marks whether a rebind is pending.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class ItemTitleAndSortBindingImpl extends ItemTitleAndSortBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appTextView, 1);
        sViewsWithIds.put(R.id.tv_sort_hint, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemTitleAndSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private ItemTitleAndSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appTextView comes from slot 1, divider from 4, tv_sort from 3 and tv_sort_hint from 2.
        // This matches the parent's appTextView, divider, sortText, sortHintText order.
        super(bindingComponent, root, 0, (AppTextView) bindings[1], (View) bindings[4], (AppTextView) bindings[3], (AppTextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules a rebind once the fields and the root tag are in place.
        invalidateAll();
    }
}
