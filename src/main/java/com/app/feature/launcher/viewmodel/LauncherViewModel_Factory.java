/*
 * Builds a LauncherViewModel for Dagger: get takes a LauncherRepository from the stored Provider
 * at call time and passes it through newInstance to the constructor.
 */
package com.app.feature.launcher.viewmodel;

import com.app.feature.launcher.repository.LauncherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new LauncherViewModel per get call around the provided LauncherRepository; no caching happens here.
 */
public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<LauncherRepository> provider;

  public LauncherViewModel_Factory(Provider<LauncherRepository> provider) {
    this.provider = provider;
  }

  public static LauncherViewModel_Factory create(Provider<LauncherRepository> provider) {
    return new LauncherViewModel_Factory(provider);
  }

  /**
   * Lets callers that already hold a repository skip the Provider; get goes through it as well.
   */
  public static LauncherViewModel newInstance(LauncherRepository dependency) {
    return new LauncherViewModel(dependency);
  }

  @Override
  public LauncherViewModel get() {
    return newInstance(provider.get());
  }
}
