package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

/**
 * Base binding for the order help dialog. It exposes its input fields, its layouts for the
 * loading, success and cancel-or-return states, and its labels.
 */
public abstract class DialogMyOrdersCsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText altMobileNumber;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatEditText landmark;

  @NonNull
  public final LinearLayout cancelOrReturnLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat optionLayout;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final RecyclerView helpOptionsList;

  @NonNull
  public final RelativeLayout returnInfoLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppTextView selectedLabel;

  @NonNull
  public final AppTextView headerLabel;

  @NonNull
  public final AppTextView subHeaderLabel;

  @NonNull
  public final AppTextView titleLabel;

  @NonNull
  public final AppTextView nextLabel;

  @NonNull
  public final AppTextView successLabel;

  @NonNull
  public final AppTextView successSubLabel;

  /**
   * The parameter order must match the argument order in DialogMyOrdersCsBindingImpl's
   * constructor. Several parameters are accepted but not stored in fields.
   */
  protected DialogMyOrdersCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText altMobileNumber, AppCompatImageView closeIcon, AppCompatEditText landmark,
      LinearLayout cancelOrReturnLayout, LinearLayout loadingLayout,
      LinearLayoutCompat mainLayout, LinearLayoutCompat optionLayout, LinearLayout successLayout,
      RecyclerView helpOptionsList, RelativeLayout returnInfoLayout,
      AppCompatImageView returnInfoStartIcon, AppTextView returnInfotext,
      RelativeLayout rootLayout, AppTextView selectedTv, AppCompatImageView successIcon,
      AppTextView titleTv, AppTextView selectedLabel, AppTextView headerLabel,
      AppTextView subHeaderLabel, AppTextView headerHintLabel, AppTextView titleLabel,
      AppTextView nextLabel, AppTextView successLabel, AppTextView successSubLabel) {
    // _localFieldCount is 0 from the implementation, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.altMobileNumber = altMobileNumber;
    this.closeIcon = closeIcon;
    this.landmark = landmark;
    this.cancelOrReturnLayout = cancelOrReturnLayout;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.optionLayout = optionLayout;
    this.successLayout = successLayout;
    this.helpOptionsList = helpOptionsList;
    this.returnInfoLayout = returnInfoLayout;
    // rootLayout is the RelativeLayout root view itself.
    this.rootLayout = rootLayout;
    this.selectedLabel = selectedLabel;
    this.headerLabel = headerLabel;
    this.subHeaderLabel = subHeaderLabel;
    this.titleLabel = titleLabel;
    this.nextLabel = nextLabel;
    this.successLabel = successLabel;
    this.successSubLabel = successSubLabel;
  }

  @NonNull
  public static DialogMyOrdersCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyOrdersCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout dialog_my_orders_cs must produce this binding type.
    return (DialogMyOrdersCsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_orders_cs, root, attachToRoot, component);
  }
}
