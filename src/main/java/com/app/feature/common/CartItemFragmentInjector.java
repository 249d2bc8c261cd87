package com.app.feature.common;

import com.app.feature.cart.fragment.CartPaymentStatusFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for CartPaymentStatusFragment, whatever this interface's name suggests.
 */
public interface CartItemFragmentInjector extends AndroidInjector<CartPaymentStatusFragment> {

    /**
     * Factory Dagger uses to create the CartPaymentStatusFragment injector.
     */
    interface CartItemFragmentInjectorBuilder extends AndroidInjector.Factory<CartPaymentStatusFragment> {
    }

}
