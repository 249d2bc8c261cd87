/*
 * Sets the viewModelFactory field of a ProductAddressBottomSheetFragment and touches nothing else
 * on that fragment.
 */
package com.app.feature.cart.fragment;

import app.viewmodel.ViewModelFactory;

public final class ProductAddressBottomSheetFragmentMembersInjector {
  public static void injectViewModelFactory(ProductAddressBottomSheetFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
