/*
 * Extends AndroidInjector for ProductAddressBottomSheetFragment; calling inject fills that sheet's
 * injected members.
 */
package com.app.feature.common;

import com.app.feature.cart.fragment.ProductAddressBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProductAddressBottomSheetFragment.
 */
public interface ProductAddressBottomSheetFragmentInjector extends AndroidInjector<ProductAddressBottomSheetFragment> {

    /**
     * create takes the sheet fragment and returns its injector.
     */
    interface ProductAddressBottomSheetFragmentInjectorBuilder extends AndroidInjector.Factory<ProductAddressBottomSheetFragment> {
    }

}
