/*
 * Gives item_product_image a binding whose only field is the thumbnail image view, created by
 * inflating the layout. The three-argument inflate passes the default binding component to the
 * four-argument one. That one inflates R.layout.item_product_image into root and returns its
 * binding, attaching the view only when attachToRoot is true.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ItemProductImageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;

    protected ItemProductImageBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView productImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = productImage;
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_image, root, attachToRoot, component);
    }

}
