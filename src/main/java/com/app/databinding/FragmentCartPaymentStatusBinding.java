/*
 * Declares typed references to the cart payment status screen's views and the static entry points
 * that inflate its layout into a binding. The concrete subclass fills the fields from the views
 * found during inflation.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class FragmentCartPaymentStatusBinding extends ViewDataBinding {
  public final AppCompatImageView close;

  public final View divider;

  public final AppCompatImageView fail;

  public final AppTextView goToHome;

  public final AppTextView orderMessage;

  public final AppTextView orderStatus;

  public final AppCompatImageView tick;

  /**
   * Arguments come in alphabetical order of the view names, not layout order, so a caller must
   * match this sequence exactly. _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected FragmentCartPaymentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, View divider, AppCompatImageView fail,
      AppTextView goToHome, AppTextView orderMessage, AppTextView orderStatus,
      AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider = divider;
    this.fail = fail;
    this.goToHome = goToHome;
    this.orderMessage = orderMessage;
    this.orderStatus = orderStatus;
    this.tick = tick;
  }

  public static FragmentCartPaymentStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartPaymentStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_cart_payment_status and returns the binding created for it;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentCartPaymentStatusBinding>inflateInternal(inflater, R.layout.fragment_cart_payment_status, root, attachToRoot, component);
  }
}
