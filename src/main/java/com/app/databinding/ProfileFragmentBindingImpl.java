/*
 * Concrete binding for the profile fragment. It maps a CoordinatorLayout root and two ids, hands
 * the list and toolbar to the parent and marks itself dirty. Rebinding only clears the flag,
 * because the layout binds no expressions.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * toolbar maps to slot 1 and profileListView to slot 2.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.profileListView, 2);
    }

    // views
    private final CoordinatorLayout rootLayout;

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the list first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The cleared tag and setRootTag together let the root view lead back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared without touching any view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports true from construction until a rebind pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is narrowed to one bit, and a rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
