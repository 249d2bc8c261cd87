/*
 * Declares the checkout screen's binding type. Public final fields give callers direct access to
 * the product summary, the size and discount rows, the payment-mode row, the address form's inputs
 * with their outlined layouts, the cart list and the place-order bar. A subclass built from the
 * inflated layout passes its views to the protected constructor, which assigns the fields from
 * them. Callers get an instance through inflate, which inflates fragment_cart_checkout through the
 * data binding library and returns the binding created for that layout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCartCheckoutBinding extends ViewDataBinding {
  /**
   * Each address-form input is paired with the TextInputLayout that wraps it, for example address
   * with addressOutlinedTextField; the typed text is read from the edit field, while hints and
   * errors are set on the layout field.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputLayout addressOutlinedTextField;

  @NonNull
  public final RecyclerView cartListView;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityOutlinedTextField;

  @NonNull
  public final AppTextView dealPrice;

  @NonNull
  public final AppTextView discount;

  @NonNull
  public final LinearLayoutCompat discountView;

  /**
   * Typed as a plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the layout root: the constructor's rootLayout parameter, which
   * FragmentCartCheckoutBindingImpl fills from bindings[0].
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameOutlinedTextField;

  @NonNull
  public final AppTextView orderSummery;

  @NonNull
  public final AppTextView paymentMode;

  @NonNull
  public final AppTextView paymentModeText;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberOutlinedTextField;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final TextInputLayout pinCodeOutlinedTextField;

  @NonNull
  public final AppTextView placeOrder;

  @NonNull
  public final AppTextView price;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppTextView productName;

  @NonNull
  public final AppTextView productSize;

  /**
   * Filled from the view whose id is scroll (slot 3 in FragmentCartCheckoutBindingImpl), not from
   * an id named scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat selectSize;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateOutlinedTextField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTextView totalPrice;

  @NonNull
  public final AppTextView viewPriceDetails;

  /**
   * Parameters arrive in the order the subclass passes them, which follows no field order. Several
   * are renamed on assignment, such as addressInput to address, priceText to price and
   * selectSizeLayout to selectSize. Many neighbouring parameters share a type, so a reordering on
   * either side still compiles but silently swaps views.
   */
  protected FragmentCartCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextInputEditText addressInput, @NonNull TextInputLayout addressLayout,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView cartList, @NonNull TextInputEditText cityInput,
      @NonNull TextInputLayout cityLayout, @NonNull AppTextView countryCode,
      @NonNull AppTextView dealPriceText, @NonNull AppTextView discount,
      @NonNull LinearLayoutCompat discountView, @NonNull View divider,
      @NonNull AppTextView enterAddress, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameLayout, @NonNull AppTextView orderSummery,
      @NonNull AppTextView paymentMode, @NonNull LinearLayoutCompat paymentModeLayout,
      @NonNull AppTextView paymentModeText, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText pinCodeInput,
      @NonNull TextInputLayout pinCodeLayout, @NonNull AppTextView placeOrder,
      @NonNull ConstraintLayout placeOrderLayout, @NonNull AppTextView priceText,
      @NonNull AppCompatImageView productImage,
      @NonNull AppCompatImageView productImageBackground,
      @NonNull AppTextView productNameText, @NonNull AppTextView productSizeText,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat selectSizeLayout,
      @NonNull TextInputEditText stateInput, @NonNull TextInputLayout stateLayout,
      @NonNull Toolbar toolbar, @NonNull AppTextView totalPrice, @NonNull AppTextView viewPriceDetails) {
    // FragmentCartCheckoutBindingImpl passes 0 here, so the base class tracks no observed fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and is final, so the view references cannot change
    // for the life of the binding.
    this.address = addressInput;
    this.addressOutlinedTextField = addressLayout;
    this.cartListView = cartList;
    this.city = cityInput;
    this.cityOutlinedTextField = cityLayout;
    this.dealPrice = dealPriceText;
    this.discount = discount;
    this.discountView = discountView;
    this.divider = divider;
    this.mainLayout = rootLayout;
    this.name = nameInput;
    this.nameOutlinedTextField = nameLayout;
    this.orderSummery = orderSummery;
    this.paymentMode = paymentMode;
    this.paymentModeText = paymentModeText;
    this.phoneNumber = phoneInput;
    this.phoneNumberOutlinedTextField = phoneLayout;
    this.pinCode = pinCodeInput;
    this.pinCodeOutlinedTextField = pinCodeLayout;
    this.placeOrder = placeOrder;
    this.price = priceText;
    this.productImage = productImage;
    this.productName = productNameText;
    this.productSize = productSizeText;
    this.scrollView = scrollView;
    this.selectSize = selectSizeLayout;
    this.state = stateInput;
    this.stateOutlinedTextField = stateLayout;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.viewPriceDetails = viewPriceDetails;
  }

  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cart_checkout through the data binding library and returns
    // the binding it builds; the view is added to root only when attachToRoot is true and root is
    // non-null. This overload is the deprecated one that takes the component as an Object.
    return ViewDataBinding.<FragmentCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout, root, attachToRoot, component);
  }
}
