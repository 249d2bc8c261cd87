/*
 * Declares the NotificationFragment injector together with Builder, the AndroidInjector.Factory
 * that creates it for each fragment instance.
 */
package app.di;

import com.app.di.local.NotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for NotificationFragment.
 */
public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

    interface Builder extends AndroidInjector.Factory<NotificationFragment> {

    }
}
