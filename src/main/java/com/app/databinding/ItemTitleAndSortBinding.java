/*
 * Describes the title-and-sort row binding and supplies inflate methods that build it from
 * R.layout.item_title_and_sort.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binding for a title and sort row; only divider and tvSort are kept as fields.
 */
public abstract class ItemTitleAndSortBinding extends ViewDataBinding {
  public final View divider;

  public final AppTextView tvSort;

  /**
   * sortText is stored as tvSort. Since three parameters are AppTextView, a wrong argument order
   * still compiles and would put the wrong view in tvSort.
   */
  protected ItemTitleAndSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView appTextView, View divider, AppTextView sortText, AppTextView sortHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvSort = sortText;
  }

  public static ItemTitleAndSortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleAndSortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTitleAndSortBinding>inflateInternal(inflater, R.layout.item_title_and_sort, root, attachToRoot, component);
  }
}
