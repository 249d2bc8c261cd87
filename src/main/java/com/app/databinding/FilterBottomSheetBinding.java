/*
 * Inflates the dialog_bottom_filter_l3_more layout and exposes its close icon and list. The short
 * inflate form supplies the default component and defers to the long form. The long form has
 * ViewDataBinding.inflateInternal create the concrete binding, whose constructor passes the two
 * looked-up views here. The constructor stores the views under the public names ivClose and
 * recyclerView, which differ from its parameter names.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class FilterBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * closeIcon becomes ivClose and filterList becomes recyclerView. The parameter order is close
     * icon first, then list.
     */
    protected FilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, RecyclerView filterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = closeIcon;
        this.recyclerView = filterList;
    }

    @NonNull
    public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers normally use this form, and the component argument comes from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns its binding. With attachToRoot
        // false, the new tree is not added to root.
        return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_filter_l3_more, root, attachToRoot, component);
    }
}
