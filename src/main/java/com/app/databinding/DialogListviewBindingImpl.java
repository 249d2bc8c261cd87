/*
 * Concrete binding for dialog_listview that finds its views by id and tracks whether a rebind is
 * pending. The public constructor walks the root's tree once through mapBindings, then hands the
 * found views to the superclass in its parameter order. The layout has no bound expressions, so a
 * rebind only clears the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class DialogListviewBindingImpl extends DialogListviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // five ids take slots 1 to 5 and mapBindings asks for six slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.selectElement, 1);
        viewsWithIds.put(R.id.sizeChart, 2);
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.headerGroup, 4);
        viewsWithIds.put(R.id.list_item, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DialogListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: 3, 4 and 5 first, then 1 and 2 for the two
        // text views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (base.customview.AppTextView) bindings[1]
            , (base.customview.AppTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
