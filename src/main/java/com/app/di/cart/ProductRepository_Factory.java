/*
 * Builds ProductRepository objects for Dagger from a Provider of ProductApi, which is only stored
 * until get is called.
 */
package com.app.di.cart;

import com.app.data.product.remote.ProductApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ProductApi> provider;

  public ProductRepository_Factory(Provider<ProductApi> provider) {
    this.provider = provider;
  }

  public static ProductRepository_Factory create(Provider<ProductApi> provider) {
    return new ProductRepository_Factory(provider);
  }

  public static ProductRepository newInstance(ProductApi productApi) {
    return new ProductRepository(productApi);
  }

  /**
   * Each call fetches a ProductApi from the provider and constructs a new ProductRepository around
   * it. newInstance skips the provider entirely.
   */
  @Override
  public ProductRepository get() {
    return newInstance(provider.get());
  }
}
