/*
 * Exposes the close icon and list views of the dialog_bottom_sort layout as typed fields, and
 * creates the binding by inflating that layout. Callers use the three-argument inflate, which
 * passes the default binding component to the four-argument one. That one inflates the layout and
 * returns the binding built for it, whose constructor fills the fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class DialogBottomSortBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Receives views the subclass has already cast from the mapped slots; ivClose and recyclerView
     * are final and are set only here.
     */
    protected DialogBottomSortBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , base.customview.AppTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = closeIcon;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogBottomSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sort, container, attachToParent, component);
    }

}
