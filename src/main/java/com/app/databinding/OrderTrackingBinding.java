package com.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Holder for item_order_tracking, bound to an existing view.
 */
public abstract class OrderTrackingBinding extends ViewDataBinding {

    @NonNull
    public final View statusBottomLine;

    @NonNull
    public final View statusTop1;

    @NonNull
    public final AppTextView orderDate;
    @NonNull
    public final View statusTop2;
    @NonNull
    public final AppTextView viewOrderDetails;
    @NonNull
    public final FrameLayout orderStatus;
    @NonNull
    public final AppTextView orderMessage;
    @NonNull
    public final AppTextView orderStatusMsg;

    /**
     * Field names differ from parameter names: steplabelArrived goes to orderDate, statusBtn
     * to orderMessage, stepIcon to orderStatus, steplabelDeparted to orderStatusMsg, and tvDate to
     * viewOrderDetails. stepRoot is not kept.
     */
    protected OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTextView steplabelArrived, LinearLayoutCompat stepRoot, AppTextView statusBtn, FrameLayout stepIcon,
                                   AppTextView steplabelDeparted, View dotView, View lineView, View markerView, AppTextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDate = steplabelArrived;
        this.viewOrderDetails = tvDate;
        this.orderStatus = stepIcon;
        this.orderMessage = statusBtn;
        this.statusBottomLine = dotView;
        this.statusTop1 = lineView;
        this.statusTop2 = markerView;
        this.orderStatusMsg = steplabelDeparted;
    }

    @NonNull
    public static OrderTrackingBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from item_order_tracking.
        return bind(component, view, R.layout.item_order_tracking);
    }
}
