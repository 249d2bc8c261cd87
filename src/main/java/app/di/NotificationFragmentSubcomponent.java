package app.di;

import com.app.saved.SavedFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for SavedFragment, despite the notification-named type.
 */
public interface NotificationFragmentSubcomponent extends AndroidInjector<SavedFragment> {

    /**
     * Factory Dagger uses per fragment instance.
     */
    interface NotificationFragmentSubcomponentBuilder extends AndroidInjector.Factory<SavedFragment> {
    }
}
