/*
 * Concrete binding for the order status bottom sheet. It maps the tree into five slots and passes
 * all of them to the parent, including the root. It then marks itself dirty. The single dirty flag
 * is set by invalidateAll and cleared by executeBindings, always under the instance lock.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public class OrderStatusBottomSheetBindingImpl extends OrderStatusBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 4; slot 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.trackingID, 1);
        viewsWithIds.put(R.id.copyOrderId, 2);
        viewsWithIds.put(R.id.cancel, 3);
        viewsWithIds.put(R.id.orderStatus, 4);
    }

    public OrderStatusBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private OrderStatusBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent's public rootLayout field, so this class keeps no root field
        // of its own. The remaining slots follow the parent's order: 3, 2, 4, 1.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppTextView) bindings[1]
            );
        // rootLayout is the inherited field set during the super call, so it is already assigned
        // when its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions, so only the flag is reset.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones start value becomes one bit, and a rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
