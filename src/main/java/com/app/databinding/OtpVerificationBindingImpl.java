/*
 * Concrete binding for the OTP verification layout. mapBindings collects the ten id-tagged views
 * into slots 1 to 10, with the root at slot 0. The constructor casts them into
 * OtpLoginFragmentBinding's parameter order, keeps the root privately, records the binding on it
 * and requests a first rebind. A dirty flag, set by invalidateAll and cleared by executeBindings,
 * reports pending work.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.app.feature.login.customview.OtpEditText;

public class OtpVerificationBindingImpl extends OtpLoginFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.et_otp, 4);
        sViewsWithIds.put(R.id.tv_resend_otp, 5);
        // otp_group and firebase_otp_group hold Group views, which the constructor casts from
        // slots 6 and 9.
        sViewsWithIds.put(R.id.otp_group, 6);
        sViewsWithIds.put(R.id.et_otp_firebase, 7);
        sViewsWithIds.put(R.id.tv_resend_otp_firebase, 8);
        sViewsWithIds.put(R.id.firebase_otp_group, 9);
        sViewsWithIds.put(R.id.indeterminateBar, 10);
    }

    public OtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten registered ids.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. For example the first argument is the
        // OtpEditText from slot 4 (et_otp), and the fourth is the ProgressBar from slot 10
        // (indeterminateBar). A type mismatch in any slot throws ClassCastException here.
        super(bindingComponent, root, 0,
                (OtpEditText) bindings[4]
                , (OtpEditText) bindings[7]
                , (Group) bindings[9]
                , (ProgressBar) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (Group) bindings[6]
                , (AppTextView) bindings[5]
                , (AppTextView) bindings[8]
                , (AppTextView) bindings[3]
                , (AppTextView) bindings[2]
        );
        this.mboundView0 = bindings[0] == null ? null : ConstraintLayout.class.cast(bindings[0]);
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so the pass only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }
}
