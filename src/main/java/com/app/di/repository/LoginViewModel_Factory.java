/*
 * Builds LoginViewModel objects for Dagger from a Provider of UserRepository, which is only stored
 * until get is called.
 */
package com.app.di.repository;

import com.app.factory.viewmodel.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> provider;

  public LoginViewModel_Factory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> provider) {
    return new LoginViewModel_Factory(provider);
  }

  public static LoginViewModel newInstance(UserRepository repository) {
    return new LoginViewModel(repository);
  }

  /**
   * Each call asks the provider for a repository and constructs a new LoginViewModel with it.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(provider.get());
  }
}
