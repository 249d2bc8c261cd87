/*
 * Exposes the profile fragment's RecyclerView and toolbar as typed fields and inflates that layout
 * into a binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public final RecyclerView profileListView;

    public final MaterialToolbar toolbar;

    /**
     * The subclass passes the RecyclerView from slot 2 and the toolbar from slot 1, in this order.
     */
    protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView profileList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileListView = profileList;
        this.toolbar = toolbar;
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the tree joins root; with false, root only gives layout params
        // and may be null.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_profile, root, attachToRoot, component);
    }
}
