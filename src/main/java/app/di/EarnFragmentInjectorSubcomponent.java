package app.di;

import com.app.feature.earn.fragment.EarnFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for EarnFragment members.
 */
public interface EarnFragmentInjectorSubcomponent extends AndroidInjector<EarnFragment> {

    /**
     * Factory Dagger uses to build this subcomponent per fragment.
     */
    interface EarnFragmentInjectorSubcomponentBuilder extends AndroidInjector.Factory<EarnFragment> {
    }
}
