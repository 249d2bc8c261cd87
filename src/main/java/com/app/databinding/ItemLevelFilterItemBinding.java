/*
 * Declares the binding for the level filter item layout, with two image views and a name text as
 * public final fields that the protected constructor fills from a subclass. inflate creates the
 * binding from item_level_filter_item through the data binding library.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binding for a level filter item.
 */
public abstract class ItemLevelFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageSelected;

  @NonNull
  public final AppTextView tvName;

  /**
   * The subclass must pass the views in this order.
   */
  protected ItemLevelFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImageSelected,
      @NonNull AppTextView tvName) {
    // Passes the component, root and local field count up to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageSelected = ivImageSelected;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLevelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_level_filter_item and returns the binding the library creates for it; the view
    // joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemLevelFilterItemBinding>inflateInternal(inflater, R.layout.item_level_filter_item, root, attachToRoot, component);
  }
}
