package com.app.feature.common;

import com.app.feature.cart.fragment.ProductAddressBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProductAddressBottomSheetFragment, whatever this interface's name suggests.
 */
public interface CartSummaryFragmentInjector extends AndroidInjector<ProductAddressBottomSheetFragment> {

    /**
     * Factory Dagger uses to create the ProductAddressBottomSheetFragment injector.
     */
    interface CartSummaryFragmentInjectorBuilder extends AndroidInjector.Factory<ProductAddressBottomSheetFragment> {
    }

}
