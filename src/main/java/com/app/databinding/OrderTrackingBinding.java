/*
 * Binds an existing item_order_tracking view and exposes its date, status frame, messages, status
 * lines and details link as typed fields. Both bind overloads reach ViewDataBinding.bind with that
 * layout id, and the one-argument form fills in the default component. A subclass supplies nine
 * views in alphabetical id order, and the constructor assigns eight of them to fields, in an order
 * that differs from the parameter order.
 */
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

public abstract class OrderTrackingBinding extends ViewDataBinding {

    /**
     * The bottom status line and the two top status lines are plain views, presumably used as
     * connectors in the tracking layout.
     */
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
     * orderDetails is not kept.
     */
    protected OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTextView orderDate, LinearLayoutCompat orderDetails, AppTextView orderMessage, FrameLayout orderStatus,
                                   AppTextView orderStatusMsg, View statusBottomLine, View statusTop1, View statusTop2, AppTextView viewOrderDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDate = orderDate;
        this.viewOrderDetails = viewOrderDetails;
        this.orderStatus = orderStatus;
        this.orderMessage = orderMessage;
        this.statusBottomLine = statusBottomLine;
        this.statusTop1 = statusTop1;
        this.statusTop2 = statusTop2;
        this.orderStatusMsg = orderStatusMsg;
    }

    @NonNull
    public static OrderTrackingBinding bind(@NonNull View view) {
        // Delegates with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_order_tracking, because the layout id is fixed.
        return bind(component, view, R.layout.item_order_tracking);
    }
}
