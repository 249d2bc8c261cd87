/*
 * Implements the order-status item binding over a LinearLayoutCompat root. The public constructor
 * walks the tree into a six-slot array, and the private constructor reorders the slots into the
 * base constructor's alphabetical parameter order. The layout holds no variables or observed
 * fields, so the binding only tracks a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.R;

public class OrderStatusBindingImpl extends OrderStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 5 in layout order, and slot 0 is the root.
        sViewsWithIds.put(R.id.completeDate, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.verticalDivider, 3);
        sViewsWithIds.put(R.id.arrivedTitle, 4);
        sViewsWithIds.put(R.id.arrivedDetails, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public OrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered alphabetically: arrivedDetails is read from slot 5, arrivedTitle from 4,
        // completeDate from 1, time from 2 and verticalDivider from 3.
        super(bindingComponent, root, 0
                , (base.customview.AppTextView) bindings[5]
                , (base.customview.AppTextView) bindings[4]
                , (base.customview.AppTextView) bindings[1]
                , (base.customview.AppTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag before setRootTag keeps the root from being treated as a
        // separately tagged view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a bind pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id because the layout defines none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with the one in invalidateAll, so a concurrent invalidation is not lost
        // in the middle of a write.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
