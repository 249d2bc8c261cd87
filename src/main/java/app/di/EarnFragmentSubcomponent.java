/*
 * Declares the Dagger-Android injector for EarnFragment and its nested creating factory.
 */
package app.di;

import com.app.feature.earn.fragment.EarnFragment;

import dagger.android.AndroidInjector;

public interface EarnFragmentSubcomponent extends AndroidInjector<EarnFragment> {

    interface Builder extends AndroidInjector.Factory<EarnFragment> {
    }
}
