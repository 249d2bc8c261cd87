package app.di;

import com.app.di.local.NotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for NotificationFragment, despite the address-named type.
 */
public interface AddressFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

    /**
     * Factory Dagger uses to build it per fragment.
     */
    interface AddressFragmentSubcomponentBuilder extends AndroidInjector.Factory<NotificationFragment> {

    }
}
