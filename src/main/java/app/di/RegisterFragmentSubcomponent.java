package app.di;

import com.app.feature.login.fragment.OtpReaderFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for OtpReaderFragment, despite the register-named type.
 */
public interface RegisterFragmentSubcomponent extends AndroidInjector<OtpReaderFragment> {

    /**
     * Factory Dagger uses to build it per fragment.
     */
    interface RegisterFragmentSubcomponentBuilder extends AndroidInjector.Factory<OtpReaderFragment> {
    }
}
