/*
 * Provides typed references to the size bottom sheet's buy and chat texts, its close icon and its
 * size list. It also offers static inflate methods that build the binding from the layout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

/**
 * Bottom sheet binding; availableSizes, bottomSheet and selectSize are taken but not kept.
 */
public abstract class FragmentProductSizeBottomSheetBinding extends ViewDataBinding {
  public final AppTextView buy;

  public final AppCompatImageView close;

  public final AppTextView sizeChat;

  public final RecyclerView sizeListView;

  /**
   * Parameters are in alphabetical order of their view names. A caller must pass views in exactly
   * this sequence, because several share the AppTextView type and a swap would still compile.
   */
  protected FragmentProductSizeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView availableSizes, ConstraintLayout bottomSheet,
      AppTextView buy, AppCompatImageView close, AppTextView selectSize,
      AppTextView sizeChat, RecyclerView sizeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.close = close;
    this.sizeChat = sizeChat;
    this.sizeListView = sizeListView;
  }

  public static FragmentProductSizeBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSizeBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_product_size_bottom_sheet and returns the binding created for it.
    return ViewDataBinding.<FragmentProductSizeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_product_size_bottom_sheet, root, attachToRoot, component);
  }
}
