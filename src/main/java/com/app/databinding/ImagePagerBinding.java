/*
 * Abstract holder for five views: an image, three text views and a ViewPager2. Subclasses pass
 * them by position to the protected constructor, which stores each in a public final field; the
 * ViewPager2 arrives as pager and is stored as viewPagerThumb.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import base.customview.AppTextView;

public abstract class ImagePagerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppTextView subtitle;

  @NonNull
  public final AppTextView tvCounter;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerThumb;

  protected ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppTextView subtitle, AppTextView tvCounter, AppTextView tvTitle,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.viewPagerThumb = pager;
  }
}
