/*
 * Exposes a layout with an image, a PlayerView and three text views as typed fields. The layout is
 * bound onto an existing view rather than inflated here.
 */
package com.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ItemEarnCreateYourAppBinding extends ViewDataBinding {

    public final AppCompatImageView animation;

    public final AppTextView createYourApp;

    public final PlayerView exoPlayer;

    public final AppTextView selectEnglish;

    public final AppTextView selectHindi;

    /**
     * The subclass passes the views in this order: image, text, player, English text, Hindi text.
     * The parameter names differ from the field names.
     */
    protected ItemEarnCreateYourAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView animationView, AppTextView createYourAppText, PlayerView playerView,
            AppTextView selectEnglishText, AppTextView selectHindiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animationView;
        this.createYourApp = createYourAppText;
        this.exoPlayer = playerView;
        this.selectEnglish = selectEnglishText;
        this.selectHindi = selectHindiText;
    }

    public static ItemEarnCreateYourAppBinding bind(View view) {
        // Uses the default component, which stays null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEarnCreateYourAppBinding bind(View view, Object component) {
        // Maps the given view as item_earn_create_your_app and casts the result to this type. No
        // new views are created.
        return (ItemEarnCreateYourAppBinding) ViewDataBinding.bind(component, view, R.layout.item_earn_create_your_app);
    }
}
