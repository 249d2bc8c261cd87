/*
 * Concrete binding for a layout with two RecyclerViews, recyclerViewL1 at slot 1 and
 * recyclerViewL2 at slot 2, passed in that order to LevelFilterItemBinding. The root
 * ConstraintLayout at slot 0 is kept privately, untagged and given this binding, and a first
 * rebind is requested. executeBindings only clears the dirty flag.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public class TwoRecyclerBindingImpl extends LevelFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks every bit dirty, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewL1, 1);
        sViewsWithIds.put(R.id.recyclerViewL2, 2);
    }

    public TwoRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two recycler ids.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private TwoRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order match: slot 1 goes first and slot 2 second, so swapping
        // the ids in the table would swap the two lists in the base class.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2]);
        this.mboundView0 = bindings[0] == null ? null : ConstraintLayout.class.cast(bindings[0]);
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind pass.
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
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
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
