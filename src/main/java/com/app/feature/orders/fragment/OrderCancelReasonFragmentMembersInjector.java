/*
 * Sets the fragment's package-visible viewModelFactory field directly to the given
 * ViewModelFactory instance.
 */
package com.app.feature.orders.fragment;

import app.viewmodel.ViewModelFactory;

public final class OrderCancelReasonFragmentMembersInjector {
  public static void injectViewModelFactory(OrderCancelReasonFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
