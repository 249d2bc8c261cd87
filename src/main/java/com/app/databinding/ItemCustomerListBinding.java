/*
 * Declares the typed views of the customer list item and binds them onto an existing view. bind
 * looks up the binding registered for item_customer_list and casts it. The protected constructor
 * takes six views, the first being bankMessage, and keeps the other five as public fields.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemCustomerListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView joinDate;

  @NonNull
  public final AppTextView mobile;

  @NonNull
  public final AppTextView orders;

  /**
   * A container rather than a text view, so anything applied to the whole share area, such as a
   * click listener, goes on the layout.
   */
  @NonNull
  public final LinearLayoutCompat share;

  protected ItemCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView bankMessage, View divider, AppTextView joinDate, AppTextView mobile,
      AppTextView orders, LinearLayoutCompat share) {
    // Passes the local field count given by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    // bankMessage, the first view argument, gets no field and is reached only through the root
    // view.
    this.divider = divider;
    this.joinDate = joinDate;
    this.mobile = mobile;
    this.orders = orders;
    this.share = share;
  }

  /**
   * Binds with the app-wide default DataBindingComponent.
   */
  @NonNull
  public static ItemCustomerListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ItemCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated class is built, which makes the cast to this type
    // hold.
    return (ItemCustomerListBinding)bind(component, view, R.layout.item_customer_list);
  }
}
