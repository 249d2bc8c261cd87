/*
 * Implements the filter bottom-sheet binding over a LinearLayoutCompat root. The public
 * constructor maps the view tree into a three-slot array, and the private constructor casts slot 1
 * to the close icon and slot 2 to the list for the base class. Because the layout has no variables
 * or observed fields, the dirty flag only signals that a rebind was requested, and executeBindings
 * clears it without touching any view.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.R;

public class FilterBottomSheetBindingImpl extends FilterBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Two ids plus the root in slot 0 give the array length 3 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public FilterBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the base parameter order: the close icon is slot 1 and the
        // list slot 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's own tag is cleared so the binding can take it over through setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it can trigger a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so the setter always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
