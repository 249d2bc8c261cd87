/*
 * Binds the app-name layout to typed views: a title text, a TextInputLayout that wraps a
 * TextInputEditText, a second text view and a ProgressBar. The constructor maps and casts the
 * views, then marks the binding dirty. A later rebind pass only clears the flag, because the
 * layout has no binding expressions.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateAppNameBindingImpl extends FragmentCreateYourAppBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 5; slot 0 holds the ConstraintLayout root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.nameOutlinedTextField, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.createYourApp, 4);
        viewsWithIds.put(R.id.indeterminateBar, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public CreateAppNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private CreateAppNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Slot 4
        // comes first, then 5, 3, 2 and 1. Passing slot 1 where the ProgressBar is expected would
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (AppTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a rebind touches no view and only
                // resets the flag.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used, because the whole layout is invalidated as a unit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
