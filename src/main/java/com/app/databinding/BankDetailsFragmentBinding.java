/*
 * Declares the typed view handles for the bank details fragment layout and the static entry points
 * that inflate it. inflate hands fragment_bank_details to inflateInternal, which builds the
 * concrete binding. That binding maps the views to slots and passes twenty-two of them into the
 * protected constructor in a fixed order. Seventeen of them are kept as public final fields,
 * covering the wallet phone entry, the bank account entry, the toolbar and the submit action.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BankDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputLayout accountHolderNameOutline;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputEditText accountNumberConfirm;

  @NonNull
  public final TextInputLayout accountNumberConfirmOutline;

  @NonNull
  public final TextInputLayout accountNumberOutline;

  /**
   * A ConstraintLayout Group: one visibility change on it applies to every view it references, so
   * a whole section can be shown or hidden in one call.
   */
  @NonNull
  public final Group bankGroup;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameOutline;

  @NonNull
  public final TextInputEditText ifscCode;

  @NonNull
  public final TextInputLayout ifscCodeOutline;

  @NonNull
  public final AppTextView otherBankAccount;

  /**
   * Pairs with phoneNumberOutlinedTextField in the same way as the other edit-text and layout
   * field pairs.
   */
  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberOutlinedTextField;

  @NonNull
  public final AppTextView submit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Same mechanism as bankGroup, for its own set of referenced views.
   */
  @NonNull
  public final Group walletGroup;

  protected BankDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderName, TextInputLayout accountHolderNameOutline,
      TextInputEditText accountNumber, TextInputEditText accountNumberConfirm,
      TextInputLayout accountNumberConfirmOutline, TextInputLayout accountNumberOutline,
      AppBarLayout appbarLayout, Group bankGroup, AppTextView bankMessage,
      TextInputEditText bankName, TextInputLayout bankNameOutline, AppTextView countryCode,
      TextInputEditText ifscCode, TextInputLayout ifscCodeOutline, AppTextView otherBankAccount,
      TextInputEditText phoneNumber, TextInputLayout phoneNumberOutlinedTextField,
      AppTextView submit, MaterialToolbar toolbar, Group walletGroup,
      LinearLayoutCompat walletLayout, AppTextView walletMessage) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Only seventeen of the twenty-two view parameters are stored. appbarLayout, bankMessage,
    // countryCode, walletLayout and walletMessage still fill their positions but have no field, so
    // callers reach them only through the root view.
    this.accountHolderName = accountHolderName;
    this.accountHolderNameOutline = accountHolderNameOutline;
    this.accountNumber = accountNumber;
    this.accountNumberConfirm = accountNumberConfirm;
    this.accountNumberConfirmOutline = accountNumberConfirmOutline;
    this.accountNumberOutline = accountNumberOutline;
    this.bankGroup = bankGroup;
    this.bankName = bankName;
    this.bankNameOutline = bankNameOutline;
    this.ifscCode = ifscCode;
    this.ifscCodeOutline = ifscCodeOutline;
    this.otherBankAccount = otherBankAccount;
    this.phoneNumber = phoneNumber;
    this.phoneNumberOutlinedTextField = phoneNumberOutlinedTextField;
    this.submit = submit;
    this.toolbar = toolbar;
    this.walletGroup = walletGroup;
  }

  /**
   * Delegates with the app-wide default DataBindingComponent, so it behaves like the four-argument
   * form given that component.
   */
  @NonNull
  public static BankDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component can be passed explicitly here. The view is attached to root only when
   * attachToRoot is true; otherwise root only supplies layout parameters.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static BankDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_bank_details, root, attachToRoot, component);
  }
}
