/*
 * Sets the viewModelFactory field of a ScreenFragment and touches nothing else on it.
 */
package com.app.di.status;

import app.viewmodel.ViewModelFactory;

public final class ScreenFragmentMembersInjector {
  public static void injectViewModelFactory(ScreenFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
