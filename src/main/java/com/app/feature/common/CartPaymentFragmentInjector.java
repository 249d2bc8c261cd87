package com.app.feature.common;

import com.app.feature.cart.fragment.PaymentModeSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PaymentModeSelectionFragment, whatever this interface's name suggests.
 */
public interface CartPaymentFragmentInjector extends AndroidInjector<PaymentModeSelectionFragment> {

    /**
     * Factory Dagger uses to create the PaymentModeSelectionFragment injector.
     */
    interface CartPaymentFragmentInjectorBuilder extends AndroidInjector.Factory<PaymentModeSelectionFragment> {
    }

}
