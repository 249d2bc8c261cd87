/*
 * Abstract binding for the item_earn_share_video_tile layout, exposing a PlayerView and two text
 * views as public final fields. The bind overloads wrap an already inflated view, looked up by
 * this layout's id, instead of inflating.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoTileBinding extends ViewDataBinding {

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppTextView shareAppLink;

  @NonNull
  public final AppTextView title;

  protected VideoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView player, AppTextView shareAppLink, AppTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The PlayerView arrives as player and is stored as exoPlayer; the binding attaches no player
    // to it.
    this.exoPlayer = player;
    this.shareAppLink = shareAppLink;
    this.title = title;
  }

  public static VideoTileBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTileBinding bind(@NonNull View view, Object component) {
    return (VideoTileBinding)bind(component, view, R.layout.item_earn_share_video_tile);
  }
}
