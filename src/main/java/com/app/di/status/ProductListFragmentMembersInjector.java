/*
 * Sets the viewModelFactory field of a ProductListFragment and touches nothing else on it.
 */
package com.app.di.status;

import app.viewmodel.ViewModelFactory;

public final class ProductListFragmentMembersInjector {
  public static void injectViewModelFactory(ProductListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
