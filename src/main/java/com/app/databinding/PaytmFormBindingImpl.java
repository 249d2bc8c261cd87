/*
 * Binding implementation for a form layout with a ConstraintLayout root and seven id-mapped views:
 * text views, a TextInputLayout and a TextInputEditText. Construction maps all eight slots, passes
 * the seven views to the superclass constructor in its parameter order, keeps the root in a
 * private field, clears the root tag and schedules a rebind. No expressions are bound, so
 * execution only resets the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class PaytmFormBindingImpl extends ItemEarnPaytmTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 7 follow the ids; slot 0 belongs to the root ConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.paytmTitle, 1);
        viewsWithIds.put(R.id.paytmSubTitle, 2);
        viewsWithIds.put(R.id.countryCode, 3);
        viewsWithIds.put(R.id.phoneNumberOutlinedTextField, 4);
        viewsWithIds.put(R.id.phoneNumber, 5);
        viewsWithIds.put(R.id.otherBankAccount, 6);
        viewsWithIds.put(R.id.paytmSubmit, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PaytmFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PaytmFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3, countryCode, is passed first and slot 1,
        // paytmTitle, fifth.
        super(bindingComponent, root, 0
            , (base.customview.AppTextView) bindings[3]
            , (base.customview.AppTextView) bindings[6]
            , (base.customview.AppTextView) bindings[2]
            , (base.customview.AppTextView) bindings[7]
            , (base.customview.AppTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // The root is kept in this class's own field because no superclass parameter takes it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
