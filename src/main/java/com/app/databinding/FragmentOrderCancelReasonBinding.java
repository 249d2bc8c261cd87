/*
 * Abstract binding for the fragment_order_cancel_reason layout, exposing a text view, a
 * RecyclerView and a MaterialToolbar as public final fields. A subclass supplies the views to the
 * constructor by position, and the inflate methods build the layout and return the binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentOrderCancelReasonBinding extends ViewDataBinding {

  @NonNull
  public final AppTextView cancelOrder;

  @NonNull
  public final RecyclerView cancelReasonList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The text view arrives as title but is stored in cancelOrder, so callers must use the field
   * name.
   */
  protected FragmentOrderCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView title, RecyclerView reasonList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrder = title;
    this.cancelReasonList = reasonList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null, in which case attachToRoot has no effect and the caller adds the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_cancel_reason, root, attachToRoot, component);
  }
}
