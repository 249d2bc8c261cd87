/*
 * Concrete binding for dialog_my_orders_cs that locates 23 views by id under a root RelativeLayout
 * and forwards them to the abstract superclass. Construction walks the tree once, casts each slot
 * to the type the matching superclass parameter expects, clears the root's tag, registers the
 * binding on the root and schedules a rebind. With no bound expressions, executing bindings only
 * resets the dirty flag that hasPendingBindings reports.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class DialogMyOrdersCsBindingImpl extends DialogMyOrdersCsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 23; slot 0 is reserved for the root, which is why
        // mapBindings is asked for 24 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_main, 1);
        viewsWithIds.put(R.id.txtHeader, 2);
        viewsWithIds.put(R.id.txtSubHeader, 3);
        viewsWithIds.put(R.id.txtHeaderHint, 4);
        viewsWithIds.put(R.id.ll_option, 5);
        viewsWithIds.put(R.id.selectedTV, 6);
        viewsWithIds.put(R.id.titleTV, 7);
        viewsWithIds.put(R.id.recyclerViewHelpOptions, 8);
        viewsWithIds.put(R.id.returnInfoRl, 9);
        viewsWithIds.put(R.id.returnInfoStartIcon, 10);
        viewsWithIds.put(R.id.returnInfoTV, 11);
        viewsWithIds.put(R.id.altMobileNumberET, 12);
        viewsWithIds.put(R.id.landmarkET, 13);
        viewsWithIds.put(R.id.txtNext, 14);
        viewsWithIds.put(R.id.closeIV, 15);
        viewsWithIds.put(R.id.ll_loading, 16);
        viewsWithIds.put(R.id.ll_success, 17);
        viewsWithIds.put(R.id.successIV, 18);
        viewsWithIds.put(R.id.txtSuccessHeader, 19);
        viewsWithIds.put(R.id.txtSuccessSubHeader, 20);
        viewsWithIds.put(R.id.ll_cancel_or_return, 21);
        viewsWithIds.put(R.id.txtCancelOrReturnHeader, 22);
        viewsWithIds.put(R.id.txtCancelOrReturnSubHeader, 23);
    }
    /**
     * All bits set at first, so the binding reads as dirty from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public DialogMyOrdersCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    private DialogMyOrdersCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 12 comes first and
        // slot 0, the root, is the thirteenth view argument. A wrong index throws
        // ClassCastException only when the types differ; when they match it wires the wrong view
        // with no error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (base.customview.AppTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (base.customview.AppTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (base.customview.AppTextView) bindings[7]
            , (base.customview.AppTextView) bindings[22]
            , (base.customview.AppTextView) bindings[23]
            , (base.customview.AppTextView) bindings[2]
            , (base.customview.AppTextView) bindings[4]
            , (base.customview.AppTextView) bindings[14]
            , (base.customview.AppTextView) bindings[3]
            , (base.customview.AppTextView) bindings[19]
            , (base.customview.AppTextView) bindings[20]
            );
        // rootRl is assigned by the superclass from bindings[0], so it is non-null here.
        this.rootRl.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings for a later frame.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this clear and the set in invalidateAll from interleaving.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: after construction the flag is 1 until
            // executeBindings clears it to 0.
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
