/*
 * Concrete binding for a progress layout rooted in a CoordinatorLayout. mapBindings puts the root
 * at slot 0, standard_frame at slot 1 and indeterminateBar at slot 2, and the constructor passes
 * the bar and the frame to ProgressFrameBinding. The root is kept privately, untagged and given
 * this binding, and a first rebind is requested; executeBindings only clears the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class StandardProgressBindingImpl extends ProgressFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The cast that fills this field assumes the layout's root is a CoordinatorLayout.
     */
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard_frame, 1);
        sViewsWithIds.put(R.id.indeterminateBar, 2);
    }

    public StandardProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private StandardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the ProgressBar first and the FrameLayout second, the reverse of
        // their slot order (2 then 1).
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (FrameLayout) bindings[1]);
        this.mboundView0 = bindings[0] == null ? null : CoordinatorLayout.class.cast(bindings[0]);
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so the pass only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }
}
