/*
 * Binds the earn banner item: a title, a banner image and a share text are found by id, and the
 * root ConstraintLayout is kept privately. A single dirty flag tracks whether a rebind is pending.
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

public class ItemEarnBannerBindingImpl extends ItemEarnBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.shareAppLink, 3);
    }

    public ItemEarnBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: 0 for the root, and 1 to 3 as listed in sViewsWithIds.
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

    private ItemEarnBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes banner from slot 2, shareAppLink from slot 3 and title from slot 1, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppTextView) bindings[3], (AppTextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then tags the root with this binding so DataBindingUtil
        // can look up the binding from the view.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
