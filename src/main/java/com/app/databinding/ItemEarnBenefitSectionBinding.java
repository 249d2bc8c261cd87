/*
 * Holds four title text views of the earn benefit section. Its static bind methods attach an
 * already inflated view of that layout to a binding, either with the default component or with one
 * given by the caller.
 */
package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemEarnBenefitSectionBinding extends ViewDataBinding {

    public final AppTextView benefitTitle;

    public final AppTextView firstTitle;

    public final AppTextView secondTitle;

    public final AppTextView thirdTitle;

    protected ItemEarnBenefitSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppTextView benefitTitle, AppTextView firstTitle,
                                            AppTextView secondTitle, AppTextView thirdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitTitle = benefitTitle;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
    }

    public static ItemEarnBenefitSectionBinding bind(View view) {
        // Uses DataBindingUtil's default component for the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEarnBenefitSectionBinding bind(View view, Object component) {
        // Asks ViewDataBinding to bind the view as R.layout.item_earn_benefit_section, then
        // narrows the result to this type.
        return (ItemEarnBenefitSectionBinding) ViewDataBinding.bind(component, view, R.layout.item_earn_benefit_section);
    }
}
