/*
 * Implements an order-list item binding whose ConstraintLayout root holds a product image, an
 * arrow icon and three text views. mapBindings fills a six-slot array from the view tree, and the
 * private constructor casts each slot and passes it to the superclass constructor in that
 * constructor's parameter order. No variables or observed fields exist, so the dirty-flag methods
 * only track whether a bind pass is pending.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.R;

public class OrderProductBindingImpl extends ItemOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root, and these five ids take slots 1 to 5, so the array has length 6.
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.orderId, 4);
        sViewsWithIds.put(R.id.orderStatus, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow alphabetical id order: arrow from slot 2, orderId from 4,
        // orderStatus from 5, productImage from 1 and productName from 3. A change to a slot
        // number must be matched here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (base.customview.AppTextView) bindings[4]
                , (base.customview.AppTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (base.customview.AppTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is written under the lock, and the rebind is requested outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id because the layout has no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, and no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
