/*
 * Exposes the views of the item_product layout: the divider, the wishlist icon, and the buy-now
 * and price texts, alongside a nested binding. It creates the binding by inflating item_product.
 * The three-argument inflate forwards with the default binding component to the four-argument one,
 * which inflates the layout and returns its binding. The subclass constructor then supplies the
 * views and the nested binding that fill these fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * Binding for item_product; itemBaseProduct is a nested binding for an included layout.
 */
public abstract class ItemProductBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final com.app.databinding.ImagePagerBinding itemBaseProduct;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWishlist;

    @NonNull
    public final base.customview.AppTextView tvBuyNow;

    @NonNull
    public final base.customview.AppTextView costPrice;

    @NonNull
    public final base.customview.AppTextView mrpPrice;

    /**
     * The nested binding arrives already built, so itemBaseProduct is usable once the constructor
     * returns. The subclass must pass arguments in this parameter order, with costPrice before
     * mrpPrice.
     */
    protected ItemProductBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , View divider
        , com.app.databinding.ImagePagerBinding baseProduct
        , androidx.appcompat.widget.AppCompatImageView wishlistIcon
        , base.customview.AppTextView buyNow
        , base.customview.AppTextView costPrice
        , base.customview.AppTextView mrpPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemBaseProduct = baseProduct;
        this.ivWishlist = wishlistIcon;
        this.tvBuyNow = buyNow;
        this.costPrice = costPrice;
        this.mrpPrice = mrpPrice;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
    }

}
