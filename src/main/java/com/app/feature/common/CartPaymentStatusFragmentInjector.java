/*
 * Extends AndroidInjector for CartPaymentStatusFragment, whose inject fills that fragment's
 * injected members.
 */
package com.app.feature.common;

import com.app.feature.cart.fragment.CartPaymentStatusFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for CartPaymentStatusFragment.
 */
public interface CartPaymentStatusFragmentInjector extends AndroidInjector<CartPaymentStatusFragment> {

    /**
     * create takes the fragment and returns its injector.
     */
    interface CartPaymentStatusFragmentInjectorBuilder extends AndroidInjector.Factory<CartPaymentStatusFragment> {
    }

}
