package com.app.di.service;

import com.app.di.api.OrderRepository;

/**
 * Creates a fresh OrderViewModel on each get; reuse of the repository depends on its provider's
 * scope.
 */
public final class ApiUseCaseFactory implements dagger.internal.Factory<OrderViewModel> {
  private final javax.inject.Provider<OrderRepository> provider;

  public ApiUseCaseFactory(javax.inject.Provider<OrderRepository> provider) {
    this.provider = provider;
  }

  public static ApiUseCaseFactory create(javax.inject.Provider<OrderRepository> provider) {
    return new ApiUseCaseFactory(provider);
  }

  public static OrderViewModel newInstance(OrderRepository repository) {
    return new OrderViewModel(repository);
  }

  @Override
  public OrderViewModel get() {
    return newInstance(provider.get());
  }
}
