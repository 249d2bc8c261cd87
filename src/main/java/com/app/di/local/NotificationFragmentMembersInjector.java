/*
 * Sets the viewModelFactory field of a NotificationFragment and touches nothing else on it.
 */
package com.app.di.local;

import app.viewmodel.ViewModelFactory;

public final class NotificationFragmentMembersInjector {
  public static void injectViewModelFactory(NotificationFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
