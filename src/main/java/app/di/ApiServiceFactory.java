/*
 * Supplies ApiService to Dagger: a Retrofit is pulled from the stored provider, passed to
 * AppModule.provideApiService, and the result is checked for null before it is returned.
 */
package app.di;

import com.app.network.api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding ApiService from Retrofit.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(AppModule instance, Retrofit retrofit) {
    ApiService service = instance.provideApiService(retrofit);
    // Throws NullPointerException if the module returned null, as this binding is not nullable.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ApiService get() {
    // Queries the provider on each call; this class keeps nothing cached.
    return provideApiService(module, retrofitProvider.get());
  }
}
