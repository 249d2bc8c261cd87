/*
 * Creates the item_earn_invite_card binding from a bound root. mapBindings fills five slots, the
 * root plus four ids, the private constructor casts them into the base fields, and the root is
 * tagged with the binding. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags, and invalidateAll also asks for a rebind.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class ItemEarnInviteCardBindingImpl extends ItemEarnInviteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rupee takes slot 1 but is passed last, while earnHeader in slot 3 is passed first. The
        // three text slots are all AppTextView, so a mix-up among them would not fail any cast.
        sViewsWithIds.put(R.id.rupee, 1);
        sViewsWithIds.put(R.id.earnPoints, 2);
        sViewsWithIds.put(R.id.earnHeader, 3);
        sViewsWithIds.put(R.id.inviteButton, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemEarnInviteCardBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEarnInviteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (base.customview.AppTextView) bindings[3]
            , (base.customview.AppTextView) bindings[2]
            , (base.customview.AppTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before the constructor returns.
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
