package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the item_address layout; the sizetv view is taken but not stored.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views arrive in the order rootLayout, then sizetv. A subclass must pass its casts in that
     * order.
     */
    protected ItemAddressBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , base.customview.AppTextView sizetv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
