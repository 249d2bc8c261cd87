/*
 * Builds ReferAndEarnViewModel for Dagger from two providers. get asks each provider for its
 * repository and passes both to the constructor through newInstance.
 */
package com.app.earn.viewmodel;

import com.app.di.cart.ProductRepository;
import com.app.factory.datasource.EarnRepository;

/**
 * Creates a fresh ReferAndEarnViewModel on each get; reuse of the repositories depends on their
 * providers' scope.
 */
public final class ReferAndEarnViewModel_Factory implements dagger.internal.Factory<ReferAndEarnViewModel> {
  private final javax.inject.Provider<EarnRepository> repositoryProvider;

  private final javax.inject.Provider<ProductRepository> productRepoProvider;

  public ReferAndEarnViewModel_Factory(javax.inject.Provider<EarnRepository> repositoryProvider,
      javax.inject.Provider<ProductRepository> productRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productRepoProvider = productRepoProvider;
  }

  /**
   * Only stores the providers; no repository is requested until get.
   */
  public static ReferAndEarnViewModel_Factory create(javax.inject.Provider<EarnRepository> repositoryProvider,
      javax.inject.Provider<ProductRepository> productRepoProvider) {
    return new ReferAndEarnViewModel_Factory(repositoryProvider, productRepoProvider);
  }

  /**
   * Constructs the view model directly from repositories already obtained, without touching the
   * providers.
   */
  public static ReferAndEarnViewModel newInstance(EarnRepository repository, ProductRepository productRepo) {
    return new ReferAndEarnViewModel(repository, productRepo);
  }

  @Override
  public ReferAndEarnViewModel get() {
    // The EarnRepository provider is called before the ProductRepository one.
    return newInstance(repositoryProvider.get(), productRepoProvider.get());
  }
}
