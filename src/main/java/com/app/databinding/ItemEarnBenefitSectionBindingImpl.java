/*
 * Concrete binding for the earn benefit section. It collects the root ConstraintLayout and four
 * title texts by id into a five-slot array and passes the titles to the parent in slot order 1 to
 * 4. It tracks one dirty flag because no variables are bound.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class ItemEarnBenefitSectionBindingImpl extends ItemEarnBenefitSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at construction; invalidateAll lowers the value to 1 and executeBindings to
     * 0. hasPendingBindings is therefore true until the first bind pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefitTitle, 1);
        sViewsWithIds.put(R.id.firstTitle, 2);
        sViewsWithIds.put(R.id.secondTitle, 3);
        sViewsWithIds.put(R.id.thirdTitle, 4);
    }

    public ItemEarnBenefitSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    private ItemEarnBenefitSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppTextView) bindings[1], (AppTextView) bindings[2], (AppTextView) bindings[3], (AppTextView) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }
}
