/*
 * Exposes an order list item's ID text, status text, image and product name as typed fields, bound
 * onto an existing view.
 */
package com.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  public final AppTextView orderId;

  public final AppTextView orderStatus;

  public final AppCompatImageView productImage;

  public final AppTextView productName;

  /**
   * The order of arguments here is what the subclass must follow. orderImage is stored in the
   * productImage field.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView orderArrow, AppTextView orderId, AppTextView orderStatus,
      AppCompatImageView orderImage, AppTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.productImage = orderImage;
    this.productName = productName;
  }

  public static ItemOrderListBinding bind(View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(View view, Object component) {
    // Maps an already inflated view as item_order_list and casts the result to this type.
    return (ItemOrderListBinding) ViewDataBinding.bind(component, view, R.layout.item_order_list);
  }
}
