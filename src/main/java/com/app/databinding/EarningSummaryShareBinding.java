/*
 * Binds an existing item_earn_earning_summary_share view and exposes its three text views: the
 * share link, the share title and the earnings title. Both bind overloads go through
 * ViewDataBinding.bind with that layout id, and the single-argument form supplies the default
 * component. A subclass passes the looked-up views to the protected constructor, which stores all
 * three.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class EarningSummaryShareBinding extends ViewDataBinding {

    @NonNull
    public final AppTextView shareAppLink;

    @NonNull
    public final AppTextView shareTitle;

    @NonNull
    public final AppTextView yourEarningTitle;

    /**
     * Parameters are in the alphabetical order of their view ids.
     */
    protected EarningSummaryShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTextView shareAppLink, AppTextView shareTitle, AppTextView yourEarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareAppLink = shareAppLink;
        this.shareTitle = shareTitle;
        this.yourEarningTitle = yourEarningTitle;
    }

    @NonNull
    public static EarningSummaryShareBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which stays null unless one has been
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EarningSummaryShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id means only a view inflated from item_earn_earning_summary_share is
        // accepted.
        return bind(component, view, R.layout.item_earn_earning_summary_share);
    }
}
