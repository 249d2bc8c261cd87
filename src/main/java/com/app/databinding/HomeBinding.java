/*
 * Holds typed references to the home screen's divider, background image, content frame and bottom
 * navigation. A subclass sets them once through the protected constructor. No inflate or bind
 * factory is defined here.
 */
package com.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.feature.product.customview.AppBottomNavigation;

@SuppressWarnings("unchecked")
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView homeBackgroundImage;

    @NonNull
    public final FrameLayout homeFrame;

    /**
     * navigationMenu has the app's own AppBottomNavigation type, so the subclass must cast its
     * mapped view to that class.
     */
    @NonNull
    public final AppBottomNavigation navigationMenu;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, AppCompatImageView homeBackgroundImage, FrameLayout homeFrame, ProgressBar indeterminateBar,
            AppBottomNavigation navigationMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.homeBackgroundImage = homeBackgroundImage;
        this.homeFrame = homeFrame;
        this.navigationMenu = navigationMenu;
    }
}
