/*
 * Exposes the views of the bottom navigation item layout as typed fields and inflates that layout
 * into a new binding, using either the default component or one that is passed in.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binding for one bottom-navigation entry: its icon, its label and the marker line (dividerView).
 */
public abstract class BottomNavigationItemBinding extends ViewDataBinding {

    public final View dividerView;

    public final AppCompatImageView navigationItemImage;

    public final AppTextView navigationItemText;

    /**
     * The view arguments come from the generated subclass, which casts them out of the slots
     * filled while the layout was mapped.
     */
    protected BottomNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView badgeView, View dividerView, AppCompatImageView navigationItemImage,
            AppTextView navigationItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.navigationItemImage = navigationItemImage;
        this.navigationItemText = navigationItemText;
    }

    public static BottomNavigationItemBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // its XML layout params are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_navigation_item, null, false, component);
    }
}
