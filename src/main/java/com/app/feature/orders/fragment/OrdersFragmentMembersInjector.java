/*
 * Plain field injection: copies the ViewModelFactory reference into OrdersFragment's
 * viewModelFactory field for the fragment to use.
 */
package com.app.feature.orders.fragment;

import app.viewmodel.ViewModelFactory;

public final class OrdersFragmentMembersInjector {
  public static void injectViewModelFactory(OrdersFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
