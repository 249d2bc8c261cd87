package app.di;

import com.app.feature.earn.fragment.CreateYourAppFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for CreateYourAppFragment members.
 */
public interface CreateYourAppFragmentSubcomponent extends AndroidInjector<CreateYourAppFragment> {

    /**
     * Factory Dagger uses to create this injector per fragment.
     */
    interface Builder extends AndroidInjector.Factory<CreateYourAppFragment> {
    }
}
