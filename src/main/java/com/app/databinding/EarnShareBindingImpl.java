/*
 * Builds a binding over a root ConstraintLayout holding three text views, yourEarningTitle,
 * yourEarningSubTitle and shareAppLink, and feeds them to EarningSummaryShareBinding's
 * constructor. mapBindings fills a four-slot array from sViewsWithIds, and the private constructor
 * casts the slots and tags the root. The flag methods only record and clear a pending rebind,
 * since nothing is bound by expression.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class EarnShareBindingImpl extends EarningSummaryShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yourEarningTitle, 1);
        sViewsWithIds.put(R.id.yourEarningSubTitle, 2);
        sViewsWithIds.put(R.id.shareAppLink, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EarnShareBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EarnShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in descending order: shareAppLink (3), yourEarningSubTitle (2), then
        // yourEarningTitle (1). All three are AppTextView, so swapping them would hand the base
        // class the wrong view without any cast error.
        super(bindingComponent, root, 0
            , (base.customview.AppTextView) bindings[3]
            , (base.customview.AppTextView) bindings[2]
            , (base.customview.AppTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
