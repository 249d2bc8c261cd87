/*
 * Builds SavedViewModel objects for Dagger from a Provider of ProductRepository, which is only
 * stored until get is called.
 */
package com.app.di.analytics;

import com.app.di.cart.ProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedViewModel_Factory implements Factory<SavedViewModel> {
  private final Provider<ProductRepository> provider;

  public SavedViewModel_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  public static SavedViewModel_Factory create(Provider<ProductRepository> provider) {
    return new SavedViewModel_Factory(provider);
  }

  public static SavedViewModel newInstance(ProductRepository repository) {
    return new SavedViewModel(repository);
  }

  /**
   * Each call asks the provider for a repository and constructs a new SavedViewModel with it.
   */
  @Override
  public SavedViewModel get() {
    return newInstance(provider.get());
  }
}
