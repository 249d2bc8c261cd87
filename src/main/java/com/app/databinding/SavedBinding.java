/*
 * Inflates the fragment_saved layout and exposes its recycler view, material toolbar and error
 * text. The three-argument inflate adds the default component and calls the four-argument one. The
 * four-argument inflate has ViewDataBinding.inflateInternal produce the concrete binding. That
 * binding passes its looked-up views to the protected constructor, which stores all three, keeping
 * the error text as tvError.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class SavedBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppTextView tvError;

    /**
     * The parameter order is recycler view, toolbar, then error text. errorText is stored as
     * tvError.
     */
    protected SavedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar, AppTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvError = errorText;
    }

    @NonNull
    public static SavedBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers normally use this overload, which picks the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavedBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated tree is returned but not added to root.
        return ViewDataBinding.<SavedBinding>inflateInternal(inflater, R.layout.fragment_saved, root, attachToRoot, component);
    }
}
