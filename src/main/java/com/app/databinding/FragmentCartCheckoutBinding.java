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

/**
 * Abstract binding for the checkout layout; the generated subclass supplies views in constructor
 * parameter order.
 */
public abstract class FragmentCartCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final AppTextView dealPriceText;

  @NonNull
  public final AppTextView discountText;

  @NonNull
  public final LinearLayoutCompat discountLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final AppTextView orderSummary;

  @NonNull
  public final AppTextView paymentModeView;

  @NonNull
  public final AppTextView paymentModeText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText pinCodeInput;

  @NonNull
  public final TextInputLayout pinCodeLayout;

  @NonNull
  public final AppTextView placeOrderButton;

  @NonNull
  public final AppTextView priceText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppTextView productNameText;

  @NonNull
  public final AppTextView productSizeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat selectSizeLayout;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTextView totalPriceText;

  @NonNull
  public final AppTextView priceDetailsButton;

  /**
   * Takes 38 views but keeps only 31 as fields; appbar, countryCode, enterAddress, image,
   * paymentModeLayout, placeOrderLayout and productImageBackground are accepted and dropped.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.cartList = cartList;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.dealPriceText = dealPriceText;
    // Several fields are renamed from their parameters: discount becomes discountText,
    // discountView becomes discountLayout.
    this.discountText = discount;
    this.discountLayout = discountView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    // orderSummery, paymentMode, placeOrder, totalPrice and viewPriceDetails map to fields with
    // different names; keep this pairing when reordering parameters.
    this.orderSummary = orderSummery;
    this.paymentModeView = paymentMode;
    this.paymentModeText = paymentModeText;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.pinCodeInput = pinCodeInput;
    this.pinCodeLayout = pinCodeLayout;
    this.placeOrderButton = placeOrder;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productSizeText = productSizeText;
    this.scrollView = scrollView;
    this.selectSizeLayout = selectSizeLayout;
    this.stateInput = stateInput;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.totalPriceText = totalPrice;
    this.priceDetailsButton = viewPriceDetails;
  }

  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cart_checkout; the layout must declare every id the subclass
    // maps, or those fields end up null despite @NonNull.
    return ViewDataBinding.<FragmentCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout, root, attachToRoot, component);
  }
}
