/*
 * Binds a notification row whose root is a CardView. Four child views are gathered by id into a
 * five-slot array and handed to the parent in reverse slot order. A single dirty flag tracks
 * pending rebinds, since nothing is data-bound.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final CardView mRootCard;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }

    public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are used from 4 down to 1: iv_image is 4, tv_message 3, tv_time 2 and tv_title 1.
        // This matches the parent's icon, message, time, title order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppTextView) bindings[3], (AppTextView) bindings[2], (AppTextView) bindings[1]);
        this.mRootCard = (CardView) bindings[0];
        // Clears the card's layout tag before setRootTag marks the root as belonging to this
        // binding.
        this.mRootCard.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
