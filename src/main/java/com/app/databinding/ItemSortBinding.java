/*
 * Declares the sort item binding, whose single field is the sort text view; inflate creates it
 * from item_sort through the data binding library.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemSortBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView sortText;

  protected ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppTextView sortText) {
    // Hands the component, root and field count to ViewDataBinding before storing the one view.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortText = sortText;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for item_sort; attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
  }
}
