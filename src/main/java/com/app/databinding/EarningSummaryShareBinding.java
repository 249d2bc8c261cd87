package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Holder for item_earn_earning_summary_share, bound to an existing view.
 */
public abstract class EarningSummaryShareBinding extends ViewDataBinding {

    @NonNull
    public final AppTextView shareAppLink;

    @NonNull
    public final AppTextView shareTitle;

    @NonNull
    public final AppTextView yourEarningTitle;

    /**
     * Parameters are alphabetical: amount, title, value.
     */
    protected EarningSummaryShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTextView shareAmount, AppTextView shareTitle, AppTextView shareValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareAppLink = shareAmount;
        this.shareTitle = shareTitle;
        this.yourEarningTitle = shareValue;
    }

    @NonNull
    public static EarningSummaryShareBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EarningSummaryShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from item_earn_earning_summary_share.
        return bind(component, view, R.layout.item_earn_earning_summary_share);
    }
}
