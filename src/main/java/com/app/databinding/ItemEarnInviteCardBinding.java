/*
 * Exposes the header, points and invite-button text views of item_earn_invite_card, and creates
 * the binding by binding an existing view. bind(view) forwards to bind(view, component) with the
 * default binding component. That call asks the library for the view's binding under
 * R.layout.item_earn_invite_card and casts it.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * Binding for item_earn_invite_card; the rupee view is taken by the constructor but not stored.
 */
public abstract class ItemEarnInviteCardBinding extends ViewDataBinding {

    @NonNull
    public final base.customview.AppTextView earnHeader;

    @NonNull
    public final base.customview.AppTextView earnPoints;

    @NonNull
    public final base.customview.AppTextView inviteButton;

    /**
     * Arguments arrive in header, points, button, icon order, and the subclass must follow that
     * order whatever the slot numbers are.
     */
    protected ItemEarnInviteCardBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , base.customview.AppTextView earnHeader
        , base.customview.AppTextView earnPoints
        , base.customview.AppTextView inviteButton
        , androidx.appcompat.widget.AppCompatImageView rupee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.earnHeader = earnHeader;
        this.earnPoints = earnPoints;
        this.inviteButton = inviteButton;
    }

    @NonNull
    public static ItemEarnInviteCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEarnInviteCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEarnInviteCardBinding) ViewDataBinding.bind(component, view, R.layout.item_earn_invite_card);
    }
}
