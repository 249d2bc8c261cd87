package app.di;

import com.app.feature.earn.fragment.CreateYourAppFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for CreateYourAppFragment members, despite the detail-named type.
 */
public interface EarnDetailFragmentSubcomponent extends AndroidInjector<CreateYourAppFragment> {

    /**
     * Factory Dagger uses to create this injector per fragment.
     */
    interface EarnDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<CreateYourAppFragment> {
    }
}
