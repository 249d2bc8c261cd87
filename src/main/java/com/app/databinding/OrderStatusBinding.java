/*
 * Binds an existing item_order_status view and exposes its completion date, time, divider and
 * arrival title and details. Both bind overloads resolve through ViewDataBinding.bind with that
 * fixed layout id, and the short one adds the default component. A subclass looks up the five
 * views and passes them to the protected constructor, which stores every one.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class OrderStatusBinding extends ViewDataBinding {

    @NonNull
    public final AppTextView arrivedDetails;

    @NonNull
    public final AppTextView arrivedTitle;

    @NonNull
    public final AppTextView completeDate;

    @NonNull
    public final AppTextView time;

    @NonNull
    public final View verticalDivider;

    /**
     * The parameters come in alphabetical order of the view ids. A subclass must pass
     * arrivedDetails first and verticalDivider last.
     */
    protected OrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, base.customview.AppTextView arrivedDetails, base.customview.AppTextView arrivedTitle, base.customview.AppTextView completeDate, base.customview.AppTextView time, View verticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivedDetails = arrivedDetails;
        this.arrivedTitle = arrivedTitle;
        this.completeDate = completeDate;
        this.time = time;
        this.verticalDivider = verticalDivider;
    }

    @NonNull
    public static OrderStatusBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for the delegated call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding fails for any view that does not come from item_order_status.
        return bind(component, view, R.layout.item_order_status);
    }
}
