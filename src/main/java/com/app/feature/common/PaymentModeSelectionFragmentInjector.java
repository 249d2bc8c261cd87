package com.app.feature.common;

import com.app.feature.cart.fragment.PaymentModeSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PaymentModeSelectionFragment.
 */
public interface PaymentModeSelectionFragmentInjector extends AndroidInjector<PaymentModeSelectionFragment> {

    /**
     * Factory Dagger uses to create the PaymentModeSelectionFragment injector.
     */
    interface PaymentModeSelectionFragmentInjectorBuilder extends AndroidInjector.Factory<PaymentModeSelectionFragment> {
    }

}
