/*
 * Concrete binding for the order cancel/return item. It maps a root and two ids into three slots,
 * hands the image and text to the parent and marks itself dirty. Rebinding only clears the flag,
 * because no expressions are bound.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class ItemOrderCancelReturnBindingImpl extends ItemOrderCancelReturnBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * selectImage maps to slot 1 and selectText to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.selectImage, 1);
        viewsWithIds.put(R.id.selectText, 2);
    }

    // views
    private final LinearLayoutCompat rootLayout;

    public ItemOrderCancelReturnBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ItemOrderCancelReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: image, then text.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppTextView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the root tag before setRootTag lets the root be traced back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared and no view is updated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, starting at all ones, means a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This narrows the flag to one bit and schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
