package com.app.feature.common;

import com.app.feature.cart.fragment.CartViewModel;

import dagger.android.AndroidInjector;

/**
 * Dagger injector whose target is CartViewModel rather than a fragment.
 */
public interface CartPaymentFragmentInjector extends AndroidInjector<CartViewModel> {

    /**
     * Factory Dagger uses to create the CartViewModel injector.
     */
    interface CartPaymentFragmentInjectorBuilder extends AndroidInjector.Factory<CartViewModel> {
    }

}
