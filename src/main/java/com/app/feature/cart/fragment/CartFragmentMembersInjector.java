/*
 * Sets the viewModelFactory field of a CartFragment and touches nothing else on it.
 */
package com.app.feature.cart.fragment;

import app.viewmodel.ViewModelFactory;

public final class CartFragmentMembersInjector {
  public static void injectViewModelFactory(CartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
