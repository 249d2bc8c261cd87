/*
 * Abstract view holder for the dialog_listview layout: a header group, a divider, two text views
 * and a list, each kept in a public final field. A subclass finds the views and passes them to the
 * constructor by position, and the static inflate methods build the layout and return the binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class DialogListviewBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ListView listItem;

  @NonNull
  public final AppTextView selectElement;

  @NonNull
  public final AppTextView sizeChart;

  protected DialogListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Group headerGroup, ListView listItem, AppTextView selectElement,
      AppTextView sizeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerGroup = headerGroup;
    this.listItem = listItem;
    this.selectElement = selectElement;
    this.sizeChart = sizeChart;
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever default component DataBindingUtil holds, which may be null when none was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container or dialog itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_listview, null, false, component);
  }
}
