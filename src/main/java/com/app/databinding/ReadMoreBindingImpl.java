/*
 * Implements the read-more bottom-sheet binding over a LinearLayoutCompat root. mapBindings fills
 * a four-slot array whose slots 1 to 3 hold the close icon, scroll view and content text. The
 * private constructor casts them in that order for the base class. The layout has no variables or
 * observed fields, so rebinding only toggles the dirty flag.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.R;

public class ReadMoreBindingImpl extends ReadMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The scroll view needs an id so it can occupy slot 2. With the root in slot 0, the size
        // is 4.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ReadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order already matches the base parameter order, so slots 1, 2 and 3 are passed
        // straight through.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (base.customview.AppTextView) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared and replaced through setRootTag, which lets the binding be
        // found from the root later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the initial bind pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so scheduling does not hold the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
        // No variables exist in this layout, so the call reports failure.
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
