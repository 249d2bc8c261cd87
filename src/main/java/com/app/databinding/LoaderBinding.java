/*
 * Keeps a typed reference to the loader layout's FrameLayout container. A subclass assigns it once
 * through the protected constructor, which also receives the ProgressBar view.
 */
package com.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LoaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loader, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
