/*
 * Inflates the fragment_search layout and exposes its back and search icons, search input,
 * divider, result list and error text. The short inflate forwards the default component to the
 * long one. The long one relies on ViewDataBinding.inflateInternal to create the concrete binding,
 * whose constructor supplies the six views here. The protected constructor stores each view under
 * a public name that can differ from its parameter name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivNavBack;

    @NonNull
    public final AppCompatImageView ivNavSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppTextView tvError;

    /**
     * The parameters follow alphabetical id order, from divider through tv_error. searchInput
     * becomes etSearch, navBack becomes ivNavBack, navSearch becomes ivNavSearch and errorText
     * becomes tvError. Swapping the two image-view arguments would still compile but would point
     * the fields at the wrong icons.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatEditText searchInput, AppCompatImageView navBack, AppCompatImageView navSearch, RecyclerView recyclerView, AppTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.etSearch = searchInput;
        this.ivNavBack = navBack;
        this.ivNavSearch = navSearch;
        this.recyclerView = recyclerView;
        this.tvError = errorText;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_search and returns the binding for it.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
}
