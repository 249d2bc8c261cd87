/*
 * Keeps typed references to a video controller's ConstraintLayout root and its play/pause
 * FrameLayout, set once by a subclass through the protected constructor. The constructor also
 * receives the position, duration, play, pause, progress and divider views; the progress view is
 * ExoPlayer's DefaultTimeBar.
 */
package com.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

@SuppressWarnings("unchecked")
public abstract class VideoControllerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout controllerPlayPause;

    /**
     * Named root, but it is a public field filled from the constructor's root parameter, separate
     * from the _root view passed to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    protected VideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, FrameLayout controllerPlayPause, TextView exoDuration,
            AppCompatImageView exoPause, AppCompatImageView exoPlay, TextView exoPosition,
            DefaultTimeBar exoProgress, LinearLayout feedDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.controllerPlayPause = controllerPlayPause;
    }
}
