/*
 * Creates the fragment_login binding from an inflated root by mapping nine slots, the root plus
 * eight ids, and casting them in the order the base constructor expects. The layout binds no
 * expressions, so executeBindings only clears mDirtyFlags. invalidateAll sets the flags and asks
 * for a rebind, and hasPendingBindings reports true until that rebind has run.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.introHeader, 1);
        sViewsWithIds.put(R.id.introSubHeader, 2);
        sViewsWithIds.put(R.id.countryCode, 3);
        sViewsWithIds.put(R.id.phoneNumberText, 4);
        sViewsWithIds.put(R.id.phoneNumber, 5);
        // The view with id continueOTP sits in slot 6 and ends up in the base field
        // continueButton.
        sViewsWithIds.put(R.id.continueOTP, 6);
        sViewsWithIds.put(R.id.terms, 7);
        sViewsWithIds.put(R.id.indeterminateBar, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the highest slot, 8 for indeterminateBar, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the view's real class. Slot 3 is cast to AppCompatEditText and slot
        // 5 to TextInputEditText, so a layout change to either view's type would throw
        // ClassCastException here during construction.
        super(bindingComponent, root, 0
            , (base.customview.AppTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (base.customview.AppTextView) bindings[1]
            , (base.customview.AppTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (base.customview.AppTextView) bindings[7]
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
