/*
 * Declares the earn-banner item binding, with its banner image and title text as fields. An
 * instance is obtained through bind on an already inflated view rather than through inflate.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemEarnBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppTextView title;

  /**
   * Parameters run icon, hint, text, and the title field takes the third one, bannerText.
   */
  protected ItemEarnBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView bannerIcon, @NonNull AppTextView bannerHint,
      @NonNull AppTextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = bannerIcon;
    this.title = bannerText;
  }

  public static ItemEarnBannerBinding bind(@NonNull View view) {
    // Binds with the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarnBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library to build the binding for view as layout item_earn_banner; the cast assumes
    // the result belongs to that layout.
    return (ItemEarnBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_earn_banner);
  }
}
