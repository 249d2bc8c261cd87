/*
 * Concrete binding for the gallery fragment. The constructor maps the inflated tree into a slot
 * array, casts the slots into the parent's fields and marks the binding dirty. The dirty flag is
 * the only mutable state. executeBindings clears it, hasPendingBindings reads it and invalidateAll
 * sets it, each under the instance lock.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public class CustomGalleryFragmentBindingImpl extends CustomGalleryFragmentBinding{

    /**
     * dirtyFlagsHolder is null, which tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts dirtyFlagsHolder = null;
    /**
     * Ids map to slots 1 to 4, in the order the views are listed.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recyclerCustomGallery, 2);
        viewsWithIds.put(R.id.emptyListTV, 3);
        viewsWithIds.put(R.id.btnGalleryOk, 4);
    }
    // views
    private final LinearLayoutCompat rootLayout;

    public CustomGalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the LinearLayoutCompat root at 0, plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, dirtyFlagsHolder, viewsWithIds));
    }
    private CustomGalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed from 4 down to 1 to match the parent's order: button, text, list,
        // toolbar.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppTextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root tag is cleared so setRootTag can attach this binding for later lookup from the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to apply, so the pass only clears the flag.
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
            // This replaces the all-ones start value with one bit and then schedules the rebind
            // that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
