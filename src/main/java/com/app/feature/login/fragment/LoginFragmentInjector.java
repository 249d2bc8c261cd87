package com.app.feature.login.fragment;

import app.viewmodel.ViewModelFactory;

public final class LoginFragmentInjector {
  /**
   * Writes the factory straight into the login screens' field, before they read their view model.
   */
  public static void injectViewModelFactory(LoginFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The OTP screen gets the same direct field write as the login screen.
   */
  public static void injectViewModelFactory(OtpReaderFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
