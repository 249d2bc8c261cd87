/*
 * Exposes the order status bottom sheet's views as typed fields: its root LinearLayoutCompat, two
 * image views, a RecyclerView and a tracking text. The factory methods inflate that layout into a
 * binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public abstract class OrderStatusBottomSheetBinding extends ViewDataBinding {

    /**
     * This binding keeps the root layout as a public field, so callers can reach the sheet's
     * container without casting getRoot().
     */
    public final LinearLayoutCompat rootLayout;

    public final AppCompatImageView cancel;

    public final AppCompatImageView copyOrderId;

    public final RecyclerView orderStatus;

    public final AppTextView trackingID;

    /**
     * The subclass fills rootLayout from slot 0, which is the mapped root, and the other fields
     * from id-mapped slots. The names of the parameters and fields differ.
     */
    protected OrderStatusBottomSheetBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            LinearLayoutCompat rootLayout,
            AppCompatImageView cancelButton,
            AppCompatImageView copyOrderIdButton,
            RecyclerView orderStatusList,
            AppTextView trackingIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cancel = cancelButton;
        this.copyOrderId = copyOrderIdButton;
        this.orderStatus = orderStatusList;
        this.trackingID = trackingIdText;
    }

    public static OrderStatusBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderStatusBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and may be null; with true,
        // the inflated tree is added to it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.order_status_bottom_sheet, root, attachToRoot, component);
    }
}
