/*
 * Declares the typed views of the image preview item: an add-photo container and an image view.
 * inflate builds item_image_preview through the default component or an explicitly passed one. The
 * protected constructor stores both views it is given.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ItemImagePreviewBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a single view, so any treatment of the add-photo area applies to
   * the whole container.
   */
  @NonNull
  public final LinearLayout addPhotoLl;

  @NonNull
  public final AppCompatImageView imagePreviewIv;

  protected ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPhotoLl, AppCompatImageView imagePreviewIv) {
    // Passes the local field count chosen by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLl = addPhotoLl;
    this.imagePreviewIv = imagePreviewIv;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_image_preview, root, attachToRoot, component);
  }
}
