/*
 * Holds typed references to five views of the create-your-app layout and provides the inflate
 * entry points that build the binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCreateYourAppBinding extends ViewDataBinding {
  public final AppTextView createYourApp;

  public final ProgressBar indeterminateBar;

  public final TextInputEditText name;

  public final TextInputLayout nameOutlinedTextField;

  public final AppTextView tvTitle;

  /**
   * Parameter order must match the Impl call; createYourApp and tvTitle share a type.
   */
  protected FragmentCreateYourAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnSubmit, ProgressBar progressBar, TextInputEditText tietAppUrl,
      TextInputLayout tilAppUrl, AppTextView tvAppUrlEg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from the field names: btnSubmit fills createYourApp, progressBar
    // fills indeterminateBar, tietAppUrl fills name, tilAppUrl fills nameOutlinedTextField and
    // tvAppUrlEg fills tvTitle. Callers must therefore pass views by position, not by name.
    this.createYourApp = btnSubmit;
    this.indeterminateBar = progressBar;
    this.name = tietAppUrl;
    this.nameOutlinedTextField = tilAppUrl;
    this.tvTitle = tvAppUrlEg;
  }

  public static FragmentCreateYourAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateYourAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_create_your_app; when attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentCreateYourAppBinding>inflateInternal(inflater, R.layout.fragment_create_your_app, root, attachToRoot, component);
  }
}
