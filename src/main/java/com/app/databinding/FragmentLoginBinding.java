/*
 * Exposes views of the fragment_login layout as typed fields: the continue button, progress bar,
 * text input and its layout, and the terms text. It creates the binding by inflating
 * fragment_login. The subclass passes eight views in a fixed order; five of them become public
 * fields, two under names that differ from their parameters. The three-argument inflate forwards
 * to the four-argument one with the default binding component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final base.customview.AppTextView continueButton;

    @NonNull
    public final ProgressBar indeterminateBar;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;

    @NonNull
    public final base.customview.AppTextView terms;

    protected FragmentLoginBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , base.customview.AppTextView continueButton
        , androidx.appcompat.widget.AppCompatEditText countryCode
        , ProgressBar progressBar
        , base.customview.AppTextView introHeader
        , base.customview.AppTextView introSubHeader
        , com.google.android.material.textfield.TextInputEditText phoneNumber
        , com.google.android.material.textfield.TextInputLayout phoneNumberText
        , base.customview.AppTextView terms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        // The progressBar argument is stored as indeterminateBar, and phoneNumberText is stored as
        // phoneNumberLayout; callers see only the field names.
        this.indeterminateBar = progressBar;
        this.phoneNumber = phoneNumber;
        this.phoneNumberLayout = phoneNumberText;
        this.terms = terms;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, container, attachToParent, component);
    }

}
