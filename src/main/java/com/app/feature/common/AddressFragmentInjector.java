package com.app.feature.common;

import com.app.di.local.NotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for NotificationFragment, whatever this interface's name suggests.
 */
public interface AddressFragmentInjector extends AndroidInjector<NotificationFragment> {

    /**
     * Factory Dagger uses to create the NotificationFragment injector.
     */
    interface AddressFragmentInjectorBuilder extends AndroidInjector.Factory<NotificationFragment> {
    }

}
