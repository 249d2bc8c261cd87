package com.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the container, standardFrame. The progress bar is passed in but not kept in a field.
 */
public abstract class ProgressFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout standardFrame;

  protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardFrame = container;
  }
}
