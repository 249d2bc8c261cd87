/*
 * Declares the size chart views: a close control and a list. inflate always builds item_size_chart
 * detached, without a parent, so callers add the returned root themselves.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemSizeChartBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView close;

  @NonNull
  public final RecyclerView listRV;

  protected ItemSizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView close, RecyclerView listRV, AppTextView txtHeader) {
    // Passes the local field count chosen by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    // txtHeader, the last argument, is accepted but gets no field.
    this.close = close;
    this.listRV = listRV;
  }

  /**
   * Takes no parent or attach flag and delegates with the default component.
   */
  @NonNull
  public static ItemSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ItemSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout_* attributes on the layout's root are
    // not applied, so the caller supplies layout parameters when adding the view.
    return inflateInternal(inflater, R.layout.item_size_chart, null, false, component);
  }
}
