/*
 * Sets the viewModelFactory field of a CartPaymentStatusFragment and touches nothing else on it.
 */
package com.app.feature.cart.fragment;

import app.viewmodel.ViewModelFactory;

public final class CartPaymentStatusFragmentMembersInjector {
  public static void injectViewModelFactory(CartPaymentStatusFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
