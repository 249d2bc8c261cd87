/*
 * Sets the viewModelFactory field of a ProductSizeBottomSheetFragment and touches nothing else on
 * that fragment.
 */
package com.app.feature.cart.fragment;

import app.viewmodel.ViewModelFactory;

public final class ProductSizeBottomSheetFragmentMembersInjector {
  public static void injectViewModelFactory(ProductSizeBottomSheetFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
