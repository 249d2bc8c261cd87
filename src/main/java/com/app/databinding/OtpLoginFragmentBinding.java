package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.app.feature.login.customview.OtpEditText;

/**
 * Holds the views of R.layout.fragment_otp_login. loadingGroup and contentGroup toggle between the
 * progress state and the input state.
 */
public abstract class OtpLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final OtpEditText otpInputConfirm;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView subtitleText;

  @NonNull
  public final AppTextView actionText;

  /**
   * helperText is taken but not stored as a field. Subclasses must still pass it in this position
   * to keep the arguments aligned.
   */
  protected OtpLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpEditText otpInput, OtpEditText otpInputConfirm, Group loadingGroup,
      ProgressBar progressBar, AppCompatImageView logoImage, Group contentGroup,
      AppTextView titleText, AppTextView helperText, AppTextView subtitleText,
      AppTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpInput = otpInput;
    this.otpInputConfirm = otpInputConfirm;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.logoImage = logoImage;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static OtpLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static OtpLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_otp_login. With attachToRoot true the view is added to root at
    // once.
    return (OtpLoginFragmentBinding)inflateInternal(inflater, R.layout.fragment_otp_login, root, attachToRoot, component);
  }
}
