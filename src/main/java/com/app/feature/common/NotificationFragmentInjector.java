/*
 * Pairs an AndroidInjector for NotificationFragment with the nested AndroidInjector.Factory that
 * Dagger uses to create each injector instance.
 */
package com.app.feature.common;

import com.app.di.local.NotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for NotificationFragment.
 */
public interface NotificationFragmentInjector extends AndroidInjector<NotificationFragment> {

    interface NotificationFragmentInjectorBuilder extends AndroidInjector.Factory<NotificationFragment> {
    }

}
