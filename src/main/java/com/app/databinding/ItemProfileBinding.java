/*
 * Abstract binding for the item_profile layout exposing an avatar image and a title text view. The
 * bind overloads attach a binding to an already inflated view using that layout's id.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemProfileBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppTextView title;

  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatImageView avatar, AppTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    // The text view passed as nameText becomes the field title.
    this.title = nameText;
  }

  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, Object component) {
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
