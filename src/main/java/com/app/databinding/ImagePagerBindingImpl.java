/*
 * Binding implementation for a layout that inflates to several top-level views instead of one
 * root. Construction maps the tagged views across all roots into five slots, passes the first root
 * as the base root, clears each view's tag, registers the binding on every root and schedules a
 * rebind that only resets the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImagePagerBindingImpl extends ImagePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ImagePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array overload of mapBindings searches every root, so all five views are found by
        // their binding tags without an id table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }
    private ImagePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (base.customview.AppTextView) bindings[2]
            , (base.customview.AppTextView) bindings[4]
            , (base.customview.AppTextView) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Every view was located by its tag, so all five tags are cleared, unlike the single-root
        // bindings that clear only the root's.
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.tvCounter.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPagerThumb.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
