/*
 * Exposes the image and text of the order cancel/return item as typed fields, bound onto an
 * existing view.
 */
package com.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ItemOrderCancelReturnBinding extends ViewDataBinding {

    public final AppCompatImageView selectImage;

    public final AppTextView selectText;

    /**
     * The subclass casts the image from slot 1 and the text from slot 2.
     */
    protected ItemOrderCancelReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView selectImage, AppTextView selectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImage = selectImage;
        this.selectText = selectText;
    }

    public static ItemOrderCancelReturnBinding bind(View view) {
        // Uses the default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderCancelReturnBinding bind(View view, Object component) {
        // Maps an already inflated view as item_order_cancel_return and casts the result to this
        // type.
        return (ItemOrderCancelReturnBinding) ViewDataBinding.bind(component, view, R.layout.item_order_cancel_return);
    }
}
