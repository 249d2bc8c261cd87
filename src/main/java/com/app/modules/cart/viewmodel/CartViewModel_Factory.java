/*
 * Dagger factory that builds CartViewModel from a CartRepository provider, either through get or
 * directly through newInstance.
 */
package com.app.modules.cart.viewmodel;

import com.app.cart.repository.CartRepository;
import com.app.cart.viewmodel.CartViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new CartViewModel per get call around the provided CartRepository; no caching happens here.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepository> provider;

  public CartViewModel_Factory(Provider<CartRepository> provider) {
    this.provider = provider;
  }

  public static CartViewModel_Factory create(Provider<CartRepository> provider) {
    return new CartViewModel_Factory(provider);
  }

  public static CartViewModel newInstance(CartRepository dependency) {
    return new CartViewModel(dependency);
  }

  @Override
  public CartViewModel get() {
    // Resolves the repository on each call, so the provider's own scoping decides whether view
    // models share a repository.
    return newInstance(provider.get());
  }
}
