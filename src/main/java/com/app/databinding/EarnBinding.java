/*
 * Exposes the recycler view and material toolbar of the fragment_earn layout, and inflates that
 * layout into a binding. The three-argument inflate delegates to the four-argument one with the
 * default component. The four-argument inflate asks ViewDataBinding.inflateInternal to build the
 * concrete binding. The protected constructor only stores the two views that a subclass looked up.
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

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class EarnBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Receives the recycler view before the toolbar. A subclass must pass them in this order even
     * though the toolbar has the lower slot.
     */
    protected EarnBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static EarnBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EarnBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this binding can only wrap a view tree inflated from
        // fragment_earn.
        return ViewDataBinding.<EarnBinding>inflateInternal(inflater, R.layout.fragment_earn, root, attachToRoot, component);
    }
}
