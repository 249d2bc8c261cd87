/*
 * Abstract binding for item_cart_address exposing three text views; the bind methods wrap an
 * already inflated view instead of inflating one.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemCartAddressBinding extends ViewDataBinding {

  @NonNull
  public final AppTextView name;

  @NonNull
  public final AppTextView mobile;

  @NonNull
  public final AppTextView address;

  protected ItemCartAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView name, AppTextView phone, AppTextView address, AppTextView changeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    // The phone parameter fills the field named mobile.
    this.mobile = phone;
    this.address = address;
  }

  public static ItemCartAddressBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartAddressBinding bind(@NonNull View view, Object component) {
    // The layout id selects which concrete binding is built for the view, and the cast succeeds
    // only if it is this type.
    return (ItemCartAddressBinding)bind(component, view, R.layout.item_cart_address);
  }
}
