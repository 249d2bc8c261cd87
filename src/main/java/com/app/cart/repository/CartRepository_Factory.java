package com.app.cart.repository;

import com.app.cart.api.CartService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new CartRepository per get call around the provided CartService; no caching happens here.
 */
public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartService> provider;

  public CartRepository_Factory(Provider<CartService> provider) {
    this.provider = provider;
  }

  public static CartRepository_Factory create(Provider<CartService> provider) {
    return new CartRepository_Factory(provider);
  }

  public static CartRepository newInstance(CartService dependency) {
    return new CartRepository(dependency);
  }

  @Override
  public CartRepository get() {
    return newInstance(provider.get());
  }
}
