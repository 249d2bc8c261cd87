/*
 * Builds OrderRepository objects for Dagger from a Provider of OrderApi, which is only stored
 * until get is called.
 */
package com.app.di.api;

import com.app.orders.network.OrderApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderApi> provider;

  public OrderRepository_Factory(Provider<OrderApi> provider) {
    this.provider = provider;
  }

  public static OrderRepository_Factory create(Provider<OrderApi> provider) {
    return new OrderRepository_Factory(provider);
  }

  public static OrderRepository newInstance(OrderApi orderApi) {
    return new OrderRepository(orderApi);
  }

  /**
   * Each call fetches an OrderApi from the provider and constructs a new OrderRepository around
   * it.
   */
  @Override
  public OrderRepository get() {
    return newInstance(provider.get());
  }
}
