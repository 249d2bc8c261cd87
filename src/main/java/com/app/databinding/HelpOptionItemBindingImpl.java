/*
 * Concrete binding for item_help_options. It finds the four id'd views in one mapBindings pass
 * over a five-slot array, then assigns them to the superclass fields by slot. No variables are
 * bound, so executeBindings only clears dirtyFlags. invalidateAll sets the flag and schedules a
 * rebind, and hasPendingBindings reports it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class HelpOptionItemBindingImpl extends HelpOptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot. The LinearLayoutCompat root takes slot 0, so the ids begin at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayoutCompat root;
    /**
     * All bits are set at the start, so a new binding reports pending bindings until
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_sub_root, 1);
        sViewsWithIds.put(R.id.selectedTV, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.descriptionET, 4);
    }

    public HelpOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root plus the four mapped ids, whose highest index is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private HelpOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. Slot 4
        // (descriptionET) comes first, then 1, 2 and 3; a mismatched type would throw
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[4], (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[2], (AppTextView) bindings[3]);
        this.root = (LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared and replaced by the binding tag before invalidateAll
        // requests the first pass.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
