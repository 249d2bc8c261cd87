package app.di;

import com.app.di.status.ReadMoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for ReadMoreBottomDialog, despite the support-named type.
 */
public interface SupportFragmentSubcomponent extends AndroidInjector<ReadMoreBottomDialog> {

    /**
     * Factory Dagger uses per dialog instance.
     */
    interface SupportFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReadMoreBottomDialog> {
    }
}
