/*
 * Gives typed access to the progress bar, toolbar and web view of the fragment_display_html
 * layout, and inflates that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the shorter one supplies the default binding component. A
 * subclass looks up the views and passes them to the protected constructor, which keeps three of
 * them as public fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DisplayHtmlBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webContentView;

    /**
     * The AppBarLayout argument is not stored. Only the progress bar, toolbar and web view become
     * fields, so callers cannot reach the app bar through this binding.
     */
    protected DisplayHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, AppBarLayout toolBarLayout, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webContentView = webView;
    }

    @NonNull
    public static DisplayHtmlBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has registered
        // one with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisplayHtmlBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding created for
        // it. The root and attachToRoot arguments work as they do for LayoutInflater.inflate.
        return ViewDataBinding.<DisplayHtmlBinding>inflateInternal(inflater, R.layout.fragment_display_html, root, attachToRoot, component);
    }
}
