/*
 * Binds the size selection bottom sheet layout: an image, an inner ConstraintLayout, four text
 * views and a RecyclerView, all under a ConstraintLayout root. The constructor maps eight slots,
 * casts seven of them into the parent's fields and marks the binding dirty. The later rebind only
 * clears the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public class SizeSelectBottomSheetBindingImpl extends FragmentProductSizeBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 7. bottomSheet at slot 2 is a ConstraintLayout separate from the root
     * at slot 0.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close, 1);
        viewsWithIds.put(R.id.bottomSheet, 2);
        viewsWithIds.put(R.id.selectSize, 3);
        viewsWithIds.put(R.id.sizeChat, 4);
        viewsWithIds.put(R.id.availableSizes, 5);
        viewsWithIds.put(R.id.sizeListView, 6);
        viewsWithIds.put(R.id.buy, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public SizeSelectBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private SizeSelectBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects text, ConstraintLayout, text, image, text, text, RecyclerView, so the
        // slots go 5, 2, 7, 1, 3, 4, 6. Swapping slots 1 and 2, for example, would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (AppTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions, so the pass only resets the flag.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, starting at all ones, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty, and a rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
