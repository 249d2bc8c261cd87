/*
 * Provides UserApiService to Dagger: get() pulls a Retrofit from the provider,
 * AppModule.provideUserApiService builds the service from it, and a null result is refused with
 * NullPointerException.
 */
package app.di;

import com.app.network.api.UserApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserApiServiceFactory implements Factory<UserApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores its inputs only; the Retrofit is not requested until get() runs.
   */
  public UserApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new UserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideUserApiService(AppModule instance, Retrofit retrofit) {
    UserApiService service = instance.provideUserApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public UserApiService get() {
    // Asks the provider again on every call, without caching.
    return provideUserApiService(module, retrofitProvider.get());
  }
}
