/*
 * Binds a layout holding a title text, an image and a PlayerView under a ConstraintLayout root.
 * The constructor maps four slots, hands three of them to the parent and marks the binding dirty.
 * Rebinding only clears the dirty flag, since the layout binds no expressions.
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
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerBindingImpl extends ItemEarnCancelableVideoTileBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * title maps to slot 1, close to slot 2 and exo_player to slot 3.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.exo_player, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is image, player, text, so the slots go 2, 3, 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (PlayerView) bindings[3]
            , (AppTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared so setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions, so the flag is simply reset.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, which starts at all ones, means a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This narrows the flag to one bit and schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
