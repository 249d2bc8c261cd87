/*
 * Stores the given ViewModelFactory in the dialog's viewModelFactory field; calling again
 * overwrites the previous value.
 */
package com.app.feature.orders.fragment;

import app.viewmodel.ViewModelFactory;

public final class OrdersCustomerSolutionDialogFragmentMembersInjector {
  public static void injectViewModelFactory(OrdersCustomerSolutionDialogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
