/*
 * Declares the views of the OTP login fragment and inflates them from fragment_otp_login. The
 * protected constructor takes ten views in a fixed order and renames several of them as it stores
 * nine fields. Callers get the binding through inflate, either with the default component or with
 * one passed explicitly.
 */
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
 * Holds the views of R.layout.fragment_otp_login. firebaseOtpGroup and otpGroup toggle between the
 * progress state and the input state.
 */
public abstract class OtpLoginFragmentBinding extends ViewDataBinding {
  /**
   * Holds the otpInput parameter, the first view argument.
   */
  @NonNull
  public final OtpEditText etOtp;

  /**
   * The second OtpEditText argument; because it shares the type of otpInput, the two can be
   * swapped silently at a call site.
   */
  @NonNull
  public final OtpEditText otpInputConfirm;

  /**
   * A Group, so one visibility change covers every view it references.
   */
  @NonNull
  public final Group firebaseOtpGroup;

  /**
   * Holds the progressBar parameter, the fourth view argument.
   */
  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Group otpGroup;

  @NonNull
  public final AppTextView tvResendOtp;

  @NonNull
  public final AppTextView tvSubtitle;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * tvResendOtpFirebase is taken but not stored as a field. Subclasses must still pass it in this
   * position to keep the arguments aligned.
   */
  protected OtpLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpEditText otpInput, OtpEditText otpInputConfirm, Group firebaseOtpGroup,
      ProgressBar progressBar, AppCompatImageView ivBack, Group otpGroup,
      AppTextView tvResendOtp, AppTextView tvResendOtpFirebase, AppTextView subtitleText,
      AppTextView tvTitle) {
    // Passes the local field count chosen by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = otpInput;
    this.otpInputConfirm = otpInputConfirm;
    this.firebaseOtpGroup = firebaseOtpGroup;
    this.indeterminateBar = progressBar;
    this.ivBack = ivBack;
    this.otpGroup = otpGroup;
    this.tvResendOtp = tvResendOtp;
    // tvSubtitle takes subtitleText, the ninth view argument; the eighth, tvResendOtpFirebase, is
    // skipped.
    this.tvSubtitle = subtitleText;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static OtpLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static OtpLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_otp_login, root, attachToRoot, component);
  }
}
