/*
 * Supplies EarnRepository to Dagger: get pulls an EarnService from its provider and passes it
 * through newInstance to the constructor.
 */
package com.app.factory.datasource;

import com.app.modules.earn.api.EarnService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new EarnRepository per get call around the provided EarnService; no caching happens here.
 */
public final class EarnRepository_Factory implements Factory<EarnRepository> {
  private final Provider<EarnService> serviceProvider;

  public EarnRepository_Factory(Provider<EarnService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only stores the provider; the service is not requested until get.
   */
  public static EarnRepository_Factory create(Provider<EarnService> serviceProvider) {
    return new EarnRepository_Factory(serviceProvider);
  }

  /**
   * Usable without a provider when a service is already at hand.
   */
  public static EarnRepository newInstance(EarnService service) {
    return new EarnRepository(service);
  }

  @Override
  public EarnRepository get() {
    return newInstance(serviceProvider.get());
  }
}
