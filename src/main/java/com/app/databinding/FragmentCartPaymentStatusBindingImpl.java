/*
 * Concrete binding for the cart payment status layout. Its constructor maps seven views by id,
 * plus the root, into an array and hands them to the parent constructor. A dirty flag only records
 * whether a rebind is pending, since no variables are bound.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class FragmentCartPaymentStatusBindingImpl extends FragmentCartPaymentStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tick, 2);
        sViewsWithIds.put(R.id.fail, 3);
        sViewsWithIds.put(R.id.orderStatus, 4);
        sViewsWithIds.put(R.id.orderMessage, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.goToHome, 7);
    }

    public FragmentCartPaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses eight slots: index 0 holds the root ConstraintLayout, and indices 1 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    private FragmentCartPaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots through the id map: close is 1, divider 6, fail 3, goToHome 7,
        // orderMessage 5, orderStatus 4 and tick 2. Changing either the map or this order would
        // hand the wrong view to a field.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (View) bindings[6], (AppCompatImageView) bindings[3], (AppTextView) bindings[7], (AppTextView) bindings[5], (AppTextView) bindings[4], (AppCompatImageView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
