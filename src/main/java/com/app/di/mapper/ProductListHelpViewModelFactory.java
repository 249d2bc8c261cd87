package com.app.di.mapper;

import com.app.di.cart.ProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get creates a new ProductListHelpViewModel; whether the repository is shared is decided by
 * its provider.
 */
public final class ProductListHelpViewModelFactory implements Factory<ProductListHelpViewModel> {
  private final Provider<ProductRepository> provider;

  public ProductListHelpViewModelFactory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  public static ProductListHelpViewModelFactory create(Provider<ProductRepository> provider) {
    return new ProductListHelpViewModelFactory(provider);
  }

  public static ProductListHelpViewModel newInstance(ProductRepository repository) {
    return new ProductListHelpViewModel(repository);
  }

  @Override
  public ProductListHelpViewModel get() {
    return newInstance(provider.get());
  }
}
