package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

/**
 * Keeps only the root layout; greenTv, titleTv and imageView24 are accepted but not stored.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppTextView greenTv, @NonNull AppTextView titleTv, @NonNull ConstraintLayout mboundView0, @NonNull AppCompatImageView imageView24) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mboundView0 parameter is exposed publicly as rootLayout.
    this.rootLayout = mboundView0;
  }
}
