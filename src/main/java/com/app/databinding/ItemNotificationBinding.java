/*
 * Gives typed access to a notification row's icon, title, time and message views, and inflates
 * that row's layout into a binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  public final AppCompatImageView ivImage;

  public final AppTextView tvMessage;

  public final AppTextView tvTime;

  public final AppTextView tvTitle;

  /**
   * Parameter names differ from the fields: icon becomes ivImage, messageText becomes tvMessage,
   * timeText becomes tvTime and titleText becomes tvTitle. The three text views share a type, so
   * order alone decides which field each one lands in.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppTextView messageText, AppTextView timeText,
      AppTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = icon;
    this.tvMessage = messageText;
    this.tvTime = timeText;
    this.tvTitle = titleText;
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_notification into a new binding for that layout.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }
}
