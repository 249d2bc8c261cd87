/*
 * Binds a folder item layout of four views: the root ConstraintLayout at slot 0 plus an image and
 * two text views found by id. It keeps only one flag recording whether a rebind is pending,
 * because no variables are bound.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class FolderItemBindingImpl extends FolderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before the first
     * invalidateAll. invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgQueue, 1);
        sViewsWithIds.put(R.id.folderNameTV, 2);
        sViewsWithIds.put(R.id.countTV, 3);
    }

    public FolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 3 is countTV, 2 is folderNameTV and 1 is imgQueue. Slot 0 is
        // the root view itself, passed as the rootLayout field.
        super(bindingComponent, root, 0, (AppTextView) bindings[3], (AppTextView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
