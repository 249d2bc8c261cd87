/*
 * Gives fragment_intro a binding type with no view fields of its own, reachable only through
 * inflate. The three-argument form passes the default binding component to the four-argument one,
 * which inflates the layout and returns its binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class FragmentIntroBinding extends ViewDataBinding {

    protected FragmentIntroBinding(Object _bindingComponent
        , View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to container, as with
        // LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, container, attachToParent, component);
    }

}
