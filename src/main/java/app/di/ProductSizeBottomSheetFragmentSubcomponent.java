/*
 * Pairs the injector for ProductSizeBottomSheetFragment with a nested factory.
 */
package app.di;

import com.app.feature.cart.fragment.ProductSizeBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for ProductSizeBottomSheetFragment.
 */
public interface ProductSizeBottomSheetFragmentSubcomponent extends AndroidInjector<ProductSizeBottomSheetFragment> {

    /**
     * Dagger-Android calls this factory's create with the fragment instance to obtain the injector
     * for it.
     */
    interface Builder extends AndroidInjector.Factory<ProductSizeBottomSheetFragment> {
    }
}
