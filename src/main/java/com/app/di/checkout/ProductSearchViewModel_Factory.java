/*
 * Builds ProductSearchViewModel objects for Dagger from a Provider of ProductRepository, which is
 * stored and not queried until get runs.
 */
package com.app.di.checkout;

import com.app.di.cart.ProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  private final Provider<ProductRepository> provider;

  public ProductSearchViewModel_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  public static ProductSearchViewModel_Factory create(Provider<ProductRepository> provider) {
    return new ProductSearchViewModel_Factory(provider);
  }

  public static ProductSearchViewModel newInstance(ProductRepository repository) {
    return new ProductSearchViewModel(repository);
  }

  /**
   * Each call obtains a repository from the provider and constructs a new view model through
   * newInstance. Callers that already hold a repository can call newInstance directly.
   */
  @Override
  public ProductSearchViewModel get() {
    return newInstance(provider.get());
  }
}
