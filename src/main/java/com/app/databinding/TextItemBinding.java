/*
 * Exposes the single AppTextView of a text item as a final field, set once by a subclass through
 * the protected constructor. No inflate or bind factory is defined here.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

@SuppressWarnings("unchecked")
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView text;

    protected TextItemBinding(Object _bindingComponent, View root, int _localFieldCount,
            AppTextView text) {
        super(_bindingComponent, root, _localFieldCount);
        this.text = text;
    }
}
