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
    public final View dotView;

    @NonNull
    public final View lineView;

    @NonNull
    public final AppTextView trackingTitle;
    @NonNull
    public final View markerView;
    @NonNull
    public final AppTextView trackingDate;
    @NonNull
    public final FrameLayout stepContainer;
    @NonNull
    public final AppTextView statusText;
    @NonNull
    public final AppTextView detailsText;

    /**
     * Field names differ from parameter names: steplabelArrived goes to trackingTitle, statusBtn
     * to statusText, stepIcon to stepContainer, steplabelDeparted to detailsText, and tvDate to
     * trackingDate. stepRoot is not kept.
     */
    protected OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTextView steplabelArrived, LinearLayoutCompat stepRoot, AppTextView statusBtn, FrameLayout stepIcon,
                                   AppTextView steplabelDeparted, View dotView, View lineView, View markerView, AppTextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackingTitle = steplabelArrived;
        this.trackingDate = tvDate;
        this.stepContainer = stepIcon;
        this.statusText = statusBtn;
        this.dotView = dotView;
        this.lineView = lineView;
        this.markerView = markerView;
        this.detailsText = steplabelDeparted;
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
