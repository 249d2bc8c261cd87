/*
 * Concrete binding for the bottom navigation item. The constructor maps the inflated tree into a
 * slot array and casts each slot to its view type. It then calls invalidateAll, which sets the
 * dirty flag and schedules a rebind. executeBindings only clears that flag, since the layout binds
 * no expressions, and hasPendingBindings reports whether the flag is still set; all three guard
 * the flag with the instance lock.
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

public class BottomNavigationItemBindingImpl extends BottomNavigationItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 is left for the root view.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navigation_item_image, 1);
        viewsWithIds.put(R.id.badge_view, 2);
        viewsWithIds.put(R.id.navigation_item_text, 3);
        viewsWithIds.put(R.id.divider_view, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public BottomNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0, plus the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private BottomNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the observed local field count, so no change listeners are registered; slot
        // 2 goes first because the parent lists the badge view before the divider.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[2]
            , (View) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping; setRootTag then attaches
        // this binding to the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            dirtyFlags = 0x1L;
        }
        // The flag starts as all ones and becomes 0x1 here, so hasPendingBindings stays true until
        // the scheduled pass runs executeBindings.
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
