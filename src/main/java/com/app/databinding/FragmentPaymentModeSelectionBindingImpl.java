/*
 * Concrete binding for the payment-mode layout. mapBindings places the root at slot 0 and the 14
 * id-tagged views in slots 1 to 14, and the constructor casts those slots into the base class's
 * parameter order. The root is kept in a private field and untagged, this binding is recorded on
 * it, and a first rebind is requested. The dirty flag then tracks whether a pass is pending, and
 * executeBindings only clears it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class FragmentPaymentModeSelectionBindingImpl extends FragmentPaymentModeSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view is kept here because FragmentPaymentModeSelectionBinding declares no named
     * field for it.
     */
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example cod_charge is registered at slot 13, which the constructor passes as the
        // fourth argument, the AppCompatImageView codChargeIcon of the base constructor.
        sViewsWithIds.put(R.id.select_text, 1);
        sViewsWithIds.put(R.id.select_divider, 2);
        sViewsWithIds.put(R.id.prepaid, 3);
        sViewsWithIds.put(R.id.paynow_text, 4);
        sViewsWithIds.put(R.id.prepaid_divider, 5);
        sViewsWithIds.put(R.id.recommended_text, 6);
        sViewsWithIds.put(R.id.cashback, 7);
        sViewsWithIds.put(R.id.cashback_text, 8);
        sViewsWithIds.put(R.id.cod, 9);
        sViewsWithIds.put(R.id.cod_text, 10);
        sViewsWithIds.put(R.id.cod_divider, 11);
        sViewsWithIds.put(R.id.not_recommended_text, 12);
        sViewsWithIds.put(R.id.cod_charge, 13);
        sViewsWithIds.put(R.id.cod_charge_text, 14);
    }

    public FragmentPaymentModeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 registered ids.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private FragmentPaymentModeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[7],
                (AppTextView) bindings[8],
                (CardView) bindings[9],
                (AppCompatImageView) bindings[13],
                (AppTextView) bindings[14],
                (View) bindings[11],
                (AppTextView) bindings[10],
                (AppTextView) bindings[12],
                (AppTextView) bindings[4],
                (CardView) bindings[3],
                (View) bindings[5],
                (AppTextView) bindings[6],
                (View) bindings[2],
                (AppTextView) bindings[1]);
        this.mboundView0 = bindings[0] == null ? null : ConstraintLayout.class.cast(bindings[0]);
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind pass.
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
            // Any nonzero flag, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }
}
