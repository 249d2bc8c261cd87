/*
 * Wires the credit-tile layout's six id-bearing views into the binding. The static table maps each
 * id to a slot of the array that mapBindings fills, with slot 0 holding the root ConstraintLayout.
 * The constructor casts each slot to the type the superclass expects and forces one rebind. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binding of item_earn_signup_and_order_credit_tile, one referred user and the credit earned.
 */
public class ItemEarnSignupAndOrderCreditTileBindingImpl extends ItemEarnSignupAndOrderCreditTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow these numbers, for example creditDetails is bindings[1] and
        // verifiedIcon is bindings[6], so 7 slots are mapped in all. Changing a number means
        // changing its cast too.
        sViewsWithIds.put(R.id.creditDetails, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.mobileNumber, 4);
        sViewsWithIds.put(R.id.userType, 5);
        sViewsWithIds.put(R.id.verifiedIcon, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemEarnSignupAndOrderCreditTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemEarnSignupAndOrderCreditTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observable fields. divider is passed as a
        // plain View, so any view type with that id fits.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[1]
            , (AppTextView) bindings[2]
            , (View) bindings[3]
            , (AppTextView) bindings[4]
            , (AppTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root under a
        // separate tag key.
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
