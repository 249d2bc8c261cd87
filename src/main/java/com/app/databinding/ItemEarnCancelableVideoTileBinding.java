/*
 * Exposes an ExoPlayer PlayerView and a title text for the cancelable video tile. Static bind
 * methods attach an existing view of that layout to a binding.
 */
package com.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ItemEarnCancelableVideoTileBinding extends ViewDataBinding {
    public final PlayerView exoPlayer;
    public final AppTextView title;
    /**
     * The playerView argument is stored as exoPlayer, so callers reach the player through that
     * field.
     */
    protected ItemEarnCancelableVideoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatImageView imgThumbnail, PlayerView playerView, AppTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayer = playerView;
        this.title = title;
    }
    public static ItemEarnCancelableVideoTileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEarnCancelableVideoTileBinding bind(View view, Object component) {
        // Binds the view as R.layout.item_earn_cancebale_video_tile and casts the result to this
        // type.
        return (ItemEarnCancelableVideoTileBinding) ViewDataBinding.bind(component, view, R.layout.item_earn_cancebale_video_tile);
    }
}
