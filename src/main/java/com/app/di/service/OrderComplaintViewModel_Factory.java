/*
 * Builds OrderComplaintViewModel objects for Dagger from a Provider of OrderRepository, which is
 * stored and queried only when get runs.
 */
package com.app.di.service;

import com.app.di.api.OrderRepository;

public final class OrderComplaintViewModel_Factory implements dagger.internal.Factory<OrderComplaintViewModel> {
  private final javax.inject.Provider<OrderRepository> provider;

  public OrderComplaintViewModel_Factory(javax.inject.Provider<OrderRepository> provider) {
    this.provider = provider;
  }

  public static OrderComplaintViewModel_Factory create(javax.inject.Provider<OrderRepository> provider) {
    return new OrderComplaintViewModel_Factory(provider);
  }

  public static OrderComplaintViewModel newInstance(OrderRepository repository) {
    return new OrderComplaintViewModel(repository);
  }

  /**
   * Each call obtains an OrderRepository from the provider and constructs a new
   * OrderComplaintViewModel with it.
   */
  @Override
  public OrderComplaintViewModel get() {
    return newInstance(provider.get());
  }
}
