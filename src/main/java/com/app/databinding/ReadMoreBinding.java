/*
 * Inflates the dialog_bottom_read_more layout and exposes its close icon and content text view.
 * The short inflate passes the default component to the long one, which uses
 * ViewDataBinding.inflateInternal to create the concrete binding. That binding passes the
 * looked-up views to the protected constructor, which keeps two of the three.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public abstract class ReadMoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppTextView tvContent;

    /**
     * The scrollContent argument is not stored. The close icon becomes ivClose and the content
     * text view becomes tvContent.
     */
    protected ReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, ScrollView scrollContent, AppTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = closeIcon;
        this.tvContent = contentText;
    }

    @NonNull
    public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need only the inflater, parent
        // and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and returns its binding instance.
        return ViewDataBinding.<ReadMoreBinding>inflateInternal(inflater, R.layout.dialog_bottom_read_more, root, attachToRoot, component);
    }
}
