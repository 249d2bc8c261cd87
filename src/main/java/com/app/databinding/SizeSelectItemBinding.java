/*
 * Declares the typed views of the size selection item, a layout and its size label, and binds them
 * onto an existing view. bind resolves the binding registered for item_size_select and casts it.
 * The protected constructor stores rootLayout as productSizeLayout and sizeLabel as sizetv.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Holds the views of R.layout.item_size_select. productSizeLayout is a named child view, not necessarily
 * the binding root.
 */
public abstract class SizeSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout productSizeLayout;

  /**
   * Holds the sizeLabel parameter, the second view argument.
   */
  @NonNull
  public final AppTextView sizetv;

  protected SizeSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppTextView sizeLabel) {
    // Passes the local field count chosen by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names, so productSizeLayout is whatever the concrete
    // binding passes as rootLayout.
    this.productSizeLayout = rootLayout;
    this.sizetv = sizeLabel;
  }

  /**
   * Binds with the app-wide default DataBindingComponent.
   */
  @NonNull
  public static SizeSelectItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static SizeSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on item_size_select, which is why the result can be cast to this type.
    return (SizeSelectItemBinding)bind(component, view, R.layout.item_size_select);
  }
}
