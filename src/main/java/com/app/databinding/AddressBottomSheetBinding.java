/*
 * Holds direct references to the address bottom sheet's add-address text, address list and close
 * icon, so callers reach these views without looking them up. Callers get an instance from
 * inflate, which passes the fragment_address_bottom_sheet layout and a binding component to
 * ViewDataBinding.inflateInternal. The binding that comes back fills the final fields once,
 * through the protected constructor.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;

@SuppressWarnings("unchecked")
public abstract class AddressBottomSheetBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so each field points at the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final AppTextView addNewAddress;

    @NonNull
    public final RecyclerView addressListView;

    @NonNull
    public final AppCompatImageView close;

    /**
     * bottomSheet and selectAddress are accepted, but no fields hold them.
     */
    protected AddressBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView addNewAddress, RecyclerView addressList, ConstraintLayout bottomSheet,
            AppCompatImageView closeButton, AppTextView selectAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddress = addNewAddress;
        // The addressList parameter is stored as addressListView and closeButton as close, so
        // callers must use the field names.
        this.addressListView = addressList;
        this.close= closeButton;
    }

    /**
     * Convenience overload that uses the default component from DataBindingUtil.
     */
    @NonNull
    public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_address_bottom_sheet under root. With a null root, LayoutInflater ignores
     * attachToRoot and returns the view unattached.
     */
    @NonNull
    @Deprecated
    public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_bottom_sheet, root, attachToRoot, component);
    }
}
