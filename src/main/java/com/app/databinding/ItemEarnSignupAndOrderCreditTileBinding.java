/*
 * Wraps an already inflated item_earn_signup_and_order_credit_tile view in a binding and exposes
 * its six views as public final fields. The bind overloads go through ViewDataBinding.bind with
 * this layout's id, and the concrete subclass passes the views to the constructor, which assigns
 * each by name.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Base binding for the signup and order credit tile. It holds the mobile number, verified icon,
 * user type, description, credit details and divider.
 */
public abstract class ItemEarnSignupAndOrderCreditTileBinding extends ViewDataBinding {

  @NonNull
  public final AppTextView userType;

  @NonNull
  public final AppCompatImageView verifiedIcon;

  @NonNull
  public final AppTextView mobileNumber;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView description;

  @NonNull
  public final AppTextView creditDetails;

  /**
   * The parameter order differs from the field order.
   */
  protected ItemEarnSignupAndOrderCreditTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView creditDetails, AppTextView description, View divider,
      AppTextView mobileNumber, AppTextView userType, AppCompatImageView verifiedIcon) {
    // Each parameter is assigned to the field of the same name, so the differing order matters
    // only to callers of this constructor, who must pass views by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.creditDetails = creditDetails;
    this.description = description;
    this.divider = divider;
    this.mobileNumber = mobileNumber;
    this.userType = userType;
    this.verifiedIcon = verifiedIcon;
  }

  public static ItemEarnSignupAndOrderCreditTileBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarnSignupAndOrderCreditTileBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ItemEarnSignupAndOrderCreditTileBinding)bind(component, view, R.layout.item_earn_signup_and_order_credit_tile);
  }
}
