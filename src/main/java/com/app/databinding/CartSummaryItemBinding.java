/*
 * Exposes the two text views of a cart summary row, the amount label and the amount value. Callers
 * use bind, not inflate, because the view tree has already been inflated from item_cart_summary.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

@SuppressWarnings("unchecked")
public abstract class CartSummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView productAmount;

    @NonNull
    public final AppTextView productAmountText;

    protected CartSummaryItemBinding(Object _bindingComponent, View root, int _localFieldCount,
            AppTextView productAmount, AppTextView productAmountText) {
        super(_bindingComponent, root, _localFieldCount);
        this.productAmount = productAmount;
        this.productAmountText = productAmountText;
    }

    /**
     * The view should be the root inflated from item_cart_summary, because the layout id passed
     * below decides which binding is built for it.
     */
    @NonNull
    public static CartSummaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind with the layout id and casts the result to this
     * type.
     */
    @Deprecated
    @NonNull
    public static CartSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CartSummaryItemBinding)bind(component, view, R.layout.item_cart_summary);
    }
}
