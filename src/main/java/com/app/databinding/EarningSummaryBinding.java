/*
 * Binds an already-inflated item_earn_earning_summary view to typed fields for its title, divider
 * and three amount values. Both bind overloads end in ViewDataBinding.bind with that layout id,
 * and the one-argument form supplies the default component. The constructor receives eight views
 * from a subclass but keeps only five as fields.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class EarningSummaryBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppTextView totalCreditedValue;
    @NonNull
    public final AppTextView totalEarningValue;
    @NonNull
    public final AppTextView totalPendingValue;
    @NonNull
    public final AppTextView yourEarningTitle;

    /**
     * The totalCredited, totalEarning and totalPending label views are accepted but not stored.
     * Only their value views, the divider and the title remain reachable.
     */
    protected EarningSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppTextView totalCredited, AppTextView totalCreditedValue, AppTextView totalEarning, AppTextView totalEarningValue, AppTextView totalPending, AppTextView totalPendingValue, AppTextView yourEarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.totalCreditedValue = totalCreditedValue;
        this.totalEarningValue = totalEarningValue;
        this.totalPendingValue = totalPendingValue;
        this.yourEarningTitle = yourEarningTitle;
    }

    @NonNull
    public static EarningSummaryBinding bind(@NonNull View view) {
        // Used when the view comes from elsewhere, such as a list item inflated by an adapter,
        // rather than from this class's own inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EarningSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for the view under the given layout id, so a
        // view from any other layout cannot be bound here.
        return bind(component, view, R.layout.item_earn_earning_summary);
    }
}
