/*
 * Builds ProductListHelpViewModel objects for Dagger from a Provider of ProductRepository, which
 * is stored and not queried until get runs.
 */
package com.app.di.mapper;

import com.app.di.cart.ProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductListHelpViewModel_Factory implements Factory<ProductListHelpViewModel> {
  private final Provider<ProductRepository> provider;

  public ProductListHelpViewModel_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  public static ProductListHelpViewModel_Factory create(Provider<ProductRepository> provider) {
    return new ProductListHelpViewModel_Factory(provider);
  }

  public static ProductListHelpViewModel newInstance(ProductRepository repository) {
    return new ProductListHelpViewModel(repository);
  }

  /**
   * Each call obtains a repository from the provider and constructs a new view model through
   * newInstance, which callers can also use directly.
   */
  @Override
  public ProductListHelpViewModel get() {
    return newInstance(provider.get());
  }
}
