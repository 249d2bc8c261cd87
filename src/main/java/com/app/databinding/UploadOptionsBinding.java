/*
 * Abstract binding for the upload options layout; it declares no view fields and only forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

public abstract class UploadOptionsBinding extends ViewDataBinding {

  /**
   * The subclass passes seven views in this order.
   */
  protected UploadOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat chooseFromGalleryTV, AppTextView chooseFromGalleryTV1, AppCompatImageView imageView,
      AppCompatImageView imageView6, AppTextView textView13, LinearLayoutCompat uploadUsingCameraTV,
      AppTextView uploadUsingCameraTV1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
