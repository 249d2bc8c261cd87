package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * Binding for item_earn_paytm_tile; the header view is accepted but not stored.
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
     * Six of seven view arguments are kept; header is dropped.
     */
    protected ItemEarnPaytmTileBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , base.customview.AppTextView header
        , base.customview.AppTextView title
        , base.customview.AppTextView subtitle
        , base.customview.AppTextView amount
        , base.customview.AppTextView caption
        , com.google.android.material.textfield.TextInputEditText input
        , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherBankAccount = title;
        this.paytmSubTitle = subtitle;
        this.paytmSubmit = amount;
        this.paytmTitle = caption;
        this.phoneNumber = input;
        this.phoneNumberOutlinedTextField = inputLayout;
    }

    /**
     * Binds an inflated view with the default component.
     */
    @NonNull
    public static ItemEarnPaytmTileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEarnPaytmTileBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast fails if the view came from another layout.
        return (ItemEarnPaytmTileBinding) ViewDataBinding.bind(component, view, R.layout.item_earn_paytm_tile);
    }
}
