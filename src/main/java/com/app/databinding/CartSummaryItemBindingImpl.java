/*
 * Concrete binding for item_cart_summary. The public constructor walks the inflated tree once with
 * mapBindings, collecting the root and the two id'd text views into a three-slot array, and the
 * private constructor hands those slots to the superclass fields. There are no layout variables,
 * so the dirty-flag methods only track whether a rebind was requested, and executeBindings clears
 * that flag without updating any view.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class CartSummaryItemBindingImpl extends CartSummaryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout root;
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings. All three methods below touch this field under the instance lock.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.productAmountText, 1);
        sViewsWithIds.put(R.id.productAmount, 2);
    }

    public CartSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for productAmountText and 2 for productAmount, which is
        // one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private CartSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to productAmount and slot 1 to productAmountText, following the superclass
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0, (AppTextView) bindings[2], (AppTextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, then setRootTag links the root
        // back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first pass runs executeBindings.
        invalidateAll();
    }
}
