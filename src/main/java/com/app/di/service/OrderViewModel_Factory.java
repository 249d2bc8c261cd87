/*
 * Builds OrderViewModel objects for Dagger from a Provider of OrderRepository, which is only
 * stored until get is called.
 */
package com.app.di.service;

import com.app.di.api.OrderRepository;

public final class OrderViewModel_Factory implements dagger.internal.Factory<OrderViewModel> {
  private final javax.inject.Provider<OrderRepository> provider;

  public OrderViewModel_Factory(javax.inject.Provider<OrderRepository> provider) {
    this.provider = provider;
  }

  public static OrderViewModel_Factory create(javax.inject.Provider<OrderRepository> provider) {
    return new OrderViewModel_Factory(provider);
  }

  public static OrderViewModel newInstance(OrderRepository repository) {
    return new OrderViewModel(repository);
  }

  /**
   * Each call asks the provider for a repository and constructs a new OrderViewModel with it.
   */
  @Override
  public OrderViewModel get() {
    return newInstance(provider.get());
  }
}
