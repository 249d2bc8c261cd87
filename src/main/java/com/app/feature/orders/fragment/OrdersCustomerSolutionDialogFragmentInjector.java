package com.app.feature.orders.fragment;

import app.viewmodel.ViewModelFactory;

public final class OrdersCustomerSolutionDialogFragmentInjector {
  public static void injectViewModelFactory(OrdersCustomerSolutionDialogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
