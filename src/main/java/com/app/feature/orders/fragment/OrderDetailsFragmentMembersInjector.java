/*
 * Puts the ViewModelFactory into OrderDetailsFragment's viewModelFactory field by direct
 * assignment, without a setter.
 */
package com.app.feature.orders.fragment;

import app.viewmodel.ViewModelFactory;

public final class OrderDetailsFragmentMembersInjector {
  public static void injectViewModelFactory(OrderDetailsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
