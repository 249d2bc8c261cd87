/*
 * Binds a queue item: the RelativeLayout root and two images are gathered by id into a three-slot
 * array and passed to the parent. One dirty flag tracks whether a rebind is pending.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class ItemQueueBindingImpl extends ItemQueueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgQueue, 1);
        sViewsWithIds.put(R.id.imgQueueMultiSelected, 2);
    }

    public ItemQueueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private ItemQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so the parent sets rootLayout before the next line reads it.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        // Clears the root's layout tag; setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
