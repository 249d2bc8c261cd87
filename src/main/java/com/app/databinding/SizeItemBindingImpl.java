/*
 * Concrete binding for the size item. mapBindings puts the root ConstraintLayout in slot 0 and the
 * sizetv text in slot 1, and both are passed to SizeSelectItemBinding. The binding is then
 * recorded on the root and a first rebind is requested. A dirty flag tracks pending work, and
 * executeBindings only clears it.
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

public class SizeItemBindingImpl extends SizeSelectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sizetv, 1);
    }

    public SizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and sizetv at 1.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private SizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is handed to the base class, so this class holds no private field for
        // it.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
                , (AppTextView) bindings[1]);
        // Clears the tag of the inherited productSizeLayout view before setRootTag records this
        // binding on the root.
        productSizeLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind pass.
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
            // Any nonzero flag, including the initial -1, counts as pending.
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
