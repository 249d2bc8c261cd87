/*
 * Gives a help option row typed access to its description field, inner layout, selection icon and
 * title. Callers get an instance from inflate, which passes item_help_options through the data
 * binding library with an optional component. The subclass that fills the fields passes the views
 * through the protected constructor, so its parameter order must match the casts that subclass
 * supplies.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

@SuppressWarnings("unchecked")
public abstract class HelpOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText descriptionET;

    @NonNull
    public final LinearLayoutCompat llSubRoot;

    /**
     * Despite the TV suffix, this field is an AppCompatImageView; the constructor fills it from
     * the selectedIcon parameter.
     */
    @NonNull
    public final AppCompatImageView selectedTV;

    @NonNull
    public final AppTextView titleTV;

    protected HelpOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText descriptionEt, LinearLayoutCompat llSubRoot,
            AppCompatImageView selectedIcon, AppTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter and field names differ: descriptionEt fills descriptionET and title fills
        // titleTV.
        this.descriptionET = descriptionEt;
        this.llSubRoot = llSubRoot;
        this.selectedTV = selectedIcon;
        this.titleTV = title;
    }

    /**
     * Convenience overload that uses DataBindingUtil's default component.
     */
    @NonNull
    public static HelpOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_help_options under root. The binding that is returned owns the new view tree.
     */
    @NonNull
    @Deprecated
    public static HelpOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_help_options, root, attachToRoot, component);
    }
}
