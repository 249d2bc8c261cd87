/*
 * Gives item_adapter_size rows a binding over the root LinearLayoutCompat and two text views. The
 * binding is obtained from an already inflated view rather than by inflating. bind(view) forwards
 * to bind(view, component) with the default binding component, which casts the binding the library
 * builds for the view under R.layout.item_adapter_size.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ItemAdapterSizeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    @NonNull
    public final base.customview.AppTextView txtName;

    @NonNull
    public final base.customview.AppTextView txtName1;

    protected ItemAdapterSizeBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat container
        , base.customview.AppTextView primaryName
        , base.customview.AppTextView secondaryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // primaryName and secondaryName are stored in txtName and txtName1, in that order.
        this.txtName = primaryName;
        this.txtName1 = secondaryName;
    }

    @NonNull
    public static ItemAdapterSizeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdapterSizeBinding) ViewDataBinding.bind(component, view, R.layout.item_adapter_size);
    }
}
