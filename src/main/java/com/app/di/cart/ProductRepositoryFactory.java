package com.app.di.cart;

import com.app.data.product.remote.ProductApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new ProductRepository per get, wrapping the ProductApi from the provider.
 */
public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<ProductApi> provider;

  public ProductRepositoryFactory(Provider<ProductApi> provider) {
    this.provider = provider;
  }

  public static ProductRepositoryFactory create(Provider<ProductApi> provider) {
    return new ProductRepositoryFactory(provider);
  }

  public static ProductRepository newInstance(ProductApi productApi) {
    return new ProductRepository(productApi);
  }

  @Override
  public ProductRepository get() {
    return newInstance(provider.get());
  }
}
