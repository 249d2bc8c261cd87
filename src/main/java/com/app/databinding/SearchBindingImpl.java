/*
 * Implements the search-screen binding over a ConstraintLayout root. mapBindings walks the tree
 * once into a seven-slot array. The private constructor then casts each slot and passes it in the
 * base constructor's alphabetical parameter order, so slot numbers and argument positions differ.
 * The layout has no variables or observed fields, so invalidation and bind passes only set and
 * clear a single dirty flag.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.R;

public class SearchBindingImpl extends SearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids fill slots 1 to 6 in layout order. Adding the root at slot 0 gives the array size 7.
        sViewsWithIds.put(R.id.iv_nav_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_nav_search, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered by id: divider from slot 4, et_search from 2, iv_nav_back from 1,
        // iv_nav_search from 3, recyclerView from 6 and tv_error from 5. A slot change here must
        // keep this mapping in step.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (base.customview.AppTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so a bind pass scheduled from here never sees a
        // missing view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first bind pass clears it.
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
        // No variable ids are defined, so any value is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind pass has no views to update and only resets the flag under the shared lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
