/*
 * Abstract binding base for a folder row. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, and a subclass supplies the four views.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

/**
 * Keeps only the root layout; countTV, folderNameTV and imgQueue are accepted but not stored.
 */
public abstract class FolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding sizes
   * its field listeners by it.
   */
  protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppTextView countTV, @NonNull AppTextView folderNameTV, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imgQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
