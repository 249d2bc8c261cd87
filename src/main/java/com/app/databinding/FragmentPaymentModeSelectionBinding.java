/*
 * Declares the binding for the payment-mode choice screen, exposing the prepaid and
 * cash-on-delivery cards with their texts, icon and dividers as public final fields. A subclass
 * passes the inflated views to the protected constructor, which assigns the fields. inflate builds
 * an instance from fragment_payment_mode_selection.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class FragmentPaymentModeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cashback;

  @NonNull
  public final AppTextView cashbackText;

  @NonNull
  public final CardView cod;

  @NonNull
  public final AppTextView codChargeText;

  @NonNull
  public final View codDivider;

  @NonNull
  public final AppTextView codText;

  @NonNull
  public final AppTextView payNowText;

  @NonNull
  public final CardView prepaid;

  @NonNull
  public final View prepaidDivider;

  @NonNull
  public final View selectDivider;

  /**
   * Some parameter names differ from the field names, such as cashbackIcon to cashback, codCard to
   * cod and prepaidCard to prepaid. The order is fixed by the subclass's argument list, so
   * swapping two views of the same type would still compile and bind the wrong view.
   */
  protected FragmentPaymentModeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppCompatImageView cashbackIcon,
      @NonNull AppTextView cashbackText, @NonNull CardView codCard,
      @NonNull AppCompatImageView codChargeIcon, @NonNull AppTextView codChargeText,
      @NonNull View codDivider, @NonNull AppTextView codText,
      @NonNull AppTextView notRecommendedText, @NonNull AppTextView payNowText,
      @NonNull CardView prepaidCard, @NonNull View prepaidDivider,
      @NonNull AppTextView recommendedText, @NonNull View selectDivider,
      @NonNull AppTextView selectText) {
    // Passes the component, root and local field count up to ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashback = cashbackIcon;
    this.cashbackText = cashbackText;
    this.cod = codCard;
    this.codChargeText = codChargeText;
    this.codDivider = codDivider;
    this.codText = codText;
    this.payNowText = payNowText;
    this.prepaid = prepaidCard;
    this.prepaidDivider = prepaidDivider;
    this.selectDivider = selectDivider;
  }

  @NonNull
  public static FragmentPaymentModeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentModeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library creates for it; the view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPaymentModeSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_mode_selection, root, attachToRoot, component);
  }
}
