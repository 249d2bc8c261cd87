/*
 * Builds the item_product binding and keeps its nested binding in step with it. mapBindings fills
 * seven slots, binding the included view into slot 1, and the private constructor casts the slots
 * and registers the nested binding as contained. Each flag method also covers the nested binding:
 * invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs its pending
 * work.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on view 0, the root, with tag item_base_product. It is placed in
        // slot 1 and bound with R.layout.item_base_product.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[]{"item_base_product"}, new int[]{1}, new int[]{com.app.R.layout.item_base_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cost_price, 2);
        sViewsWithIds.put(R.id.tv_mrp_price, 3);
        sViewsWithIds.put(R.id.iv_wishlist, 4);
        sViewsWithIds.put(R.id.tv_buy_now, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemProductBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.app.databinding.ImagePagerBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (base.customview.AppTextView) bindings[5]
            , (base.customview.AppTextView) bindings[2]
            , (base.customview.AppTextView) bindings[3]
            );
        // Makes this binding the container of itemBaseProduct, so rebinds the nested binding
        // requests go through this one.
        setContainedBinding(itemBaseProduct);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for non-zero, so any set bit marks pending work.
                // The nested binding is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        itemBaseProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBaseProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this pass, so its views update
        // together with this binding.
        executeBindingsOn(itemBaseProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
