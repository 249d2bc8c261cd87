/*
 * Implements the earning-summary binding over a ConstraintLayout root. mapBindings walks the view
 * tree into a nine-slot array, and the private constructor reorders those slots into the base
 * constructor's parameter order. The layout has no variables or observed fields, so invalidation
 * only sets a flag and a bind pass only clears it.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.R;

public class EarningSummaryBindingImpl extends EarningSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 follow the layout's id order. With the root at slot 0, this gives the array
        // size 9 used below.
        sViewsWithIds.put(R.id.yourEarningTitle, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.totalEarning, 3);
        sViewsWithIds.put(R.id.totalEarningValue, 4);
        sViewsWithIds.put(R.id.totalCredited, 5);
        sViewsWithIds.put(R.id.totalCreditedValue, 6);
        sViewsWithIds.put(R.id.totalPending, 7);
        sViewsWithIds.put(R.id.totalPendingValue, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EarningSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EarningSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered alphabetically by view id, not by slot. For example, divider
        // comes from slot 2, totalCredited from 5 and totalCreditedValue from 6, and
        // yourEarningTitle, the last alphabetically, comes from slot 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (base.customview.AppTextView) bindings[5]
                , (base.customview.AppTextView) bindings[6]
                , (base.customview.AppTextView) bindings[3]
                , (base.customview.AppTextView) bindings[4]
                , (base.customview.AppTextView) bindings[7]
                , (base.customview.AppTextView) bindings[8]
                , (base.customview.AppTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag keeps the root from being mistaken for an unprocessed view, and
        // setRootTag then attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // False only after executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
