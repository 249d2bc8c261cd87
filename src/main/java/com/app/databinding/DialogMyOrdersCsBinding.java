/*
 * Abstract view holder for the dialog_my_orders_cs layout, exposing its edit texts, image view,
 * linear and relative layouts, a RecyclerView and text views as public final fields. A subclass
 * finds the views and passes them to the constructor, which stores them by parameter position. The
 * static inflate methods build the layout from the inflater and return the binding, optionally
 * attached to a parent.
 */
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

public abstract class DialogMyOrdersCsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText altMobileNumberET;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final AppCompatEditText landmarkET;

  @NonNull
  public final LinearLayout llCancelOrReturn;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * The binding sets no adapter here, so whoever uses it must attach an adapter and a layout
   * manager before the list shows rows.
   */
  @NonNull
  public final RecyclerView recyclerViewHelpOptions;

  @NonNull
  public final RelativeLayout returnInfoRl;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final AppTextView txtCancelOrReturnHeader;

  @NonNull
  public final AppTextView txtCancelOrReturnSubHeader;

  @NonNull
  public final AppTextView txtHeader;

  @NonNull
  public final AppTextView txtNext;

  @NonNull
  public final AppTextView txtSubHeader;

  @NonNull
  public final AppTextView txtSuccessHeader;

  @NonNull
  public final AppTextView txtSuccessSubHeader;

  /**
   * Arguments are matched by position, not by name, so a subclass must pass views in exactly this
   * order; several parameter names differ from the field they fill, for example closeIcon fills
   * closeIV and successLabel fills txtSuccessHeader.
   */
  protected DialogMyOrdersCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText altMobileNumber, AppCompatImageView closeIcon, AppCompatEditText landmark,
      LinearLayout cancelOrReturnLayout, LinearLayout loadingLayout,
      LinearLayoutCompat mainLayout, LinearLayoutCompat optionLayout, LinearLayout successLayout,
      RecyclerView helpOptionsList, RelativeLayout returnInfoLayout,
      AppCompatImageView returnInfoStartIcon, AppTextView returnInfotext,
      RelativeLayout rootLayout, AppTextView selectedTv, AppCompatImageView successIcon,
      AppTextView titleTv, AppTextView txtCancelOrReturnHeader, AppTextView txtCancelOrReturnSubHeader,
      AppTextView txtHeader, AppTextView txtHeaderHint, AppTextView txtNext,
      AppTextView txtSubHeader, AppTextView successLabel, AppTextView successSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altMobileNumberET = altMobileNumber;
    this.closeIV = closeIcon;
    this.landmarkET = landmark;
    this.llCancelOrReturn = cancelOrReturnLayout;
    this.llLoading = loadingLayout;
    this.llMain = mainLayout;
    this.llOption = optionLayout;
    this.llSuccess = successLayout;
    this.recyclerViewHelpOptions = helpOptionsList;
    this.returnInfoRl = returnInfoLayout;
    // rootRl is the RelativeLayout root view itself.
    this.rootRl = rootLayout;
    this.txtCancelOrReturnHeader = txtCancelOrReturnHeader;
    this.txtCancelOrReturnSubHeader = txtCancelOrReturnSubHeader;
    this.txtHeader = txtHeader;
    this.txtNext = txtNext;
    this.txtSubHeader = txtSubHeader;
    this.txtSuccessHeader = successLabel;
    this.txtSuccessSubHeader = successSubLabel;
  }

  @NonNull
  public static DialogMyOrdersCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyOrdersCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters; with a null root neither happens.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_orders_cs, root, attachToRoot, component);
  }
}
