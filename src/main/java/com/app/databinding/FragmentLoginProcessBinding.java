/*
 * Gives the fragment_login_process layout a binding type with one public view and two inflate
 * entry points, the shorter one supplying the default component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * Base binding for the login process layout. Its root is a single FrameLayout named fragmentContainer.
 */
public abstract class FragmentLoginProcessBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainer;

  protected FragmentLoginProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = container;
  }

  @NonNull
  public static FragmentLoginProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // A true attachToRoot adds the inflated FrameLayout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_process, root, attachToRoot, component);
  }
}
