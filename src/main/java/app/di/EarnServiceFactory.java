/*
 * Turns a Retrofit from the stored provider into EarnService through AppModule.provideEarnService,
 * throwing if the module returns null. Both get() and the static helper run the same path; the
 * helper serves callers that already hold a Retrofit.
 */
package app.di;

import com.app.modules.earn.api.EarnService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding EarnService, built from the shared Retrofit binding.
 */
public final class EarnServiceFactory implements Factory<EarnService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EarnServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static EarnServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the arguments only; no Retrofit is requested until get() runs.
    return new EarnServiceFactory(module, retrofitProvider);
  }

  public static EarnService provideEarnService(AppModule instance,
      Retrofit retrofit) {
    EarnService service = instance.provideEarnService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public EarnService get() {
    return provideEarnService(module, retrofitProvider.get());
  }
}
