/*
 * Declares a queue item binding whose only stored view is its RelativeLayout root, exposed as
 * rootLayout.
 */
package com.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQueueBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  /**
   * Arguments come as the root followed by the two images, the order in which the concrete
   * subclass passes them.
   */
  protected ItemQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatImageView imgQueue,
      AppCompatImageView imgQueueMultiSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
