package app.di;

import com.app.feature.earn.fragment.BankDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for BankDetailsFragment; it fills the fragment's injected members
 * when the fragment asks to be injected.
 */
public interface BankDetailsFragmentSubcomponent extends AndroidInjector<BankDetailsFragment> {

    /**
     * Factory Dagger uses to build this subcomponent for one fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<BankDetailsFragment> {
    }
}
