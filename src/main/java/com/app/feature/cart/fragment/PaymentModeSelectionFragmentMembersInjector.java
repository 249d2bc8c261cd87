/*
 * Sets the viewModelFactory field of a PaymentModeSelectionFragment and touches nothing else on
 * it.
 */
package com.app.feature.cart.fragment;

import app.viewmodel.ViewModelFactory;

public final class PaymentModeSelectionFragmentMembersInjector {
  public static void injectViewModelFactory(PaymentModeSelectionFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
