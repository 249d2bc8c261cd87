package com.app.factory.datasource;

import com.app.modules.earn.api.EarnService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new EarnRepository per get call around the provided EarnService; no caching happens here.
 */
public final class EarnRepository_Factory implements Factory<EarnRepository> {
  private final Provider<EarnService> provider;

  public EarnRepository_Factory(Provider<EarnService> provider) {
    this.provider = provider;
  }

  public static EarnRepository_Factory create(Provider<EarnService> provider) {
    return new EarnRepository_Factory(provider);
  }

  public static EarnRepository newInstance(EarnService dependency) {
    return new EarnRepository(dependency);
  }

  @Override
  public EarnRepository get() {
    return newInstance(provider.get());
  }
}
