/*
 * Wires the cancel-reason layout's views into the binding. The static table maps three view ids to
 * slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the root layout. The
 * constructor hands those views to the superclass, then forces one rebind. No variables are bound,
 * so the dirty flag only records whether that pending rebind has run.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binding of fragment_order_cancel_reason: the cancel button, the list of reasons and the toolbar.
 */
public class CancelOrderBindingImpl extends FragmentOrderCancelReasonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor; for example,
        // bindings[2] must be a RecyclerView or the cast fails at construction. mapBindings is
        // told to fill 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelOrder, 1);
        sViewsWithIds.put(R.id.cancelReasonList, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public CancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which clears it; hasPendingBindings
        // stays true until then.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
