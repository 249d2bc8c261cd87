package app.di;

import com.app.feature.login.fragment.OtpReaderFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for OtpReaderFragment.
 */
public interface OtpReaderFragmentSubcomponent extends AndroidInjector<OtpReaderFragment> {

    /**
     * Factory Dagger uses to build it per fragment.
     */
    interface Builder extends AndroidInjector.Factory<OtpReaderFragment> {
    }
}
