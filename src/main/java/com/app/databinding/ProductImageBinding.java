/*
 * Abstract binding for the item_product_image_original layout, exposing one TouchImageView as
 * ivThumb. The inflate overloads create the layout through data binding, the shorter one supplying
 * the default component, and return the concrete subclass.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.customview.TouchImageView;

import com.app.R;

public abstract class ProductImageBinding extends ViewDataBinding {

  @NonNull
  public final TouchImageView ivThumb;

  protected ProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = image;
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_image_original, root, attachToRoot, component);
  }
}
