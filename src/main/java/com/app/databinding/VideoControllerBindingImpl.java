/*
 * Concrete binding for the video controller layout. mapBindings fills an eight-slot array with the
 * root and seven id'd views, including ids with the exo_ prefix. The private constructor passes
 * the slots to the superclass in its parameter order. There are no layout variables, so the
 * dirty-flag methods only record whether a rebind is pending.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class VideoControllerBindingImpl extends VideoControllerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the view ids to slots 1 to 7; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.feed_divider, 1);
        sViewsWithIds.put(R.id.exo_position, 2);
        sViewsWithIds.put(R.id.exo_progress, 3);
        sViewsWithIds.put(R.id.exo_duration, 4);
        sViewsWithIds.put(R.id.controller_play_pause, 5);
        sViewsWithIds.put(R.id.exo_play, 6);
        sViewsWithIds.put(R.id.exo_pause, 7);
    }

    public VideoControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, one past the largest index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private VideoControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is root, play/pause frame, duration, pause, play, position,
        // progress, divider, so the slots are read as 0, 5, 4, 7, 6, 2, 3, 1. A wrong slot would
        // throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[5], (TextView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (TextView) bindings[2], (DefaultTimeBar) bindings[3], (LinearLayout) bindings[1]);
        // root is the slot-0 view, so its layout tag is cleared before setRootTag links it to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first pass only resets dirtyFlags.
        invalidateAll();
    }
}
