package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included item_base_product layout; the add-to-cart view is taken but not stored.
 */
public abstract class ItemBaseProductBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected ItemBaseProductBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , base.customview.AppTextView tvAddToCart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
