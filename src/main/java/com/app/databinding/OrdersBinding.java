/*
 * Callers get an instance from inflate, which passes fragment_orders and a binding component to
 * ViewDataBinding.inflateInternal. The binding that comes back fills the final fields through the
 * protected constructor, whose parameters are matched by position.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the orders screen, with its empty text, list and toolbar as fields.
 */
@SuppressWarnings("unchecked")
public abstract class OrdersBinding extends ViewDataBinding {
    /**
     * Nothing in this class changes the visibility of this empty-state text, so callers switch it
     * and orderListView themselves.
     */
    @NonNull
    public final AppTextView empty;

    @NonNull
    public final RecyclerView orderListView;

    @NonNull
    public final MaterialToolbar toolbar;

    protected OrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView empty, RecyclerView ordersList, ProgressBar progressBar,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        // The ordersList parameter is stored as orderListView.
        this.orderListView = ordersList;
        this.toolbar = toolbar;
    }

    /**
     * Convenience overload that uses DataBindingUtil's default component.
     */
    @NonNull
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_orders under root. With a null root, LayoutInflater ignores attachToRoot
     * and returns the view unattached.
     */
    @NonNull
    @Deprecated
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
    }
}
