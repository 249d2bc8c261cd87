package app.di;

import com.app.modules.brand.fragment.BrandFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for BrandFragment members.
 */
public interface BrandFragmentSubcomponent extends AndroidInjector<BrandFragment> {

    /**
     * Factory Dagger uses to build this subcomponent per fragment.
     */
    interface BrandFragmentSubcomponentBuilder extends AndroidInjector.Factory<BrandFragment> {
    }
}
