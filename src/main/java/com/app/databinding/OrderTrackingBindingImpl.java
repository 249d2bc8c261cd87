/*
 * Builds an order-tracking binding from a root ConstraintLayout that holds status lines, message
 * texts, a details container and a status frame, and passes the mapped views to
 * OrderTrackingBinding's constructor. mapBindings fills ten slots, the root plus nine ids, and the
 * private constructor casts them in the base class's parameter order. The flag methods only mark,
 * report and clear a pending rebind, because nothing is bound by expression.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class OrderTrackingBindingImpl extends OrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of this list, but the base constructor takes the views in
        // another order. For example, orderDate from slot 7 is passed first and viewOrderDetails
        // from slot 8 last.
        sViewsWithIds.put(R.id.statusTop1, 1);
        sViewsWithIds.put(R.id.statusTop2, 2);
        sViewsWithIds.put(R.id.statusBottomLine, 3);
        sViewsWithIds.put(R.id.orderMessage, 4);
        sViewsWithIds.put(R.id.orderStatusMsg, 5);
        sViewsWithIds.put(R.id.orderDetails, 6);
        sViewsWithIds.put(R.id.orderDate, 7);
        sViewsWithIds.put(R.id.viewOrderDetails, 8);
        sViewsWithIds.put(R.id.orderStatus, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderTrackingBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are all cast to plain View, so no cast checks their order:
        // statusBottomLine (3), then statusTop1 (1), then statusTop2 (2).
        super(bindingComponent, root, 0
            , (base.customview.AppTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (base.customview.AppTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (base.customview.AppTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (base.customview.AppTextView) bindings[8]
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
