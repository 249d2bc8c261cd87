/*
 * Holds typed references to the text views and text input of item_earn_paytm_tile, and creates the
 * binding by binding an existing view. bind(view) forwards to bind(view, component) with the
 * default binding component. That call casts the binding the library builds for the view under
 * R.layout.item_earn_paytm_tile, and the subclass constructor fills these fields.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * Binding for item_earn_paytm_tile; the countryCode view is accepted but not stored.
 */
public abstract class ItemEarnPaytmTileBinding extends ViewDataBinding {

    @NonNull
    public final base.customview.AppTextView otherBankAccount;

    @NonNull
    public final base.customview.AppTextView paytmSubTitle;

    @NonNull
    public final base.customview.AppTextView paytmSubmit;

    @NonNull
    public final base.customview.AppTextView paytmTitle;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberOutlinedTextField;

    /**
     * Six of seven view arguments are kept; countryCode is dropped.
     */
    protected ItemEarnPaytmTileBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , base.customview.AppTextView countryCode
        , base.customview.AppTextView otherBankAccount
        , base.customview.AppTextView paytmSubTitle
        , base.customview.AppTextView paytmSubmit
        , base.customview.AppTextView paytmTitle
        , com.google.android.material.textfield.TextInputEditText phoneNumber
        , com.google.android.material.textfield.TextInputLayout phoneNumberOutlinedTextField
    ) {
        // Each remaining argument maps one to one onto the field of the same name. The subclass
        // must pass them in the parameter order shown, with phoneNumber before
        // phoneNumberOutlinedTextField.
        super(_bindingComponent, _root, _localFieldCount);
        this.otherBankAccount = otherBankAccount;
        this.paytmSubTitle = paytmSubTitle;
        this.paytmSubmit = paytmSubmit;
        this.paytmTitle = paytmTitle;
        this.phoneNumber = phoneNumber;
        this.phoneNumberOutlinedTextField = phoneNumberOutlinedTextField;
    }

    @NonNull
    public static ItemEarnPaytmTileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEarnPaytmTileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns an ItemEarnPaytmTileBinding for this layout id.
        return (ItemEarnPaytmTileBinding) ViewDataBinding.bind(component, view, R.layout.item_earn_paytm_tile);
    }
}
