/*
 * Produces AppStartApi for Dagger by taking a Retrofit from its provider and calling
 * AppModule.provideAppStartApi with it. The static provideAppStartApi can be called without an
 * instance when a Retrofit is already in hand.
 */
package app.di;

import com.app.feature.launcher.api.AppStartApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding AppStartApi from Retrofit.
 */
public final class AppStartApiFactory implements Factory<AppStartApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppStartApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppStartApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppStartApiFactory(module, retrofitProvider);
  }

  public static AppStartApi provideAppStartApi(AppModule instance,
      Retrofit retrofit) {
    AppStartApi api = instance.provideAppStartApi(retrofit);
    // Rejects a null from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public AppStartApi get() {
    // The provider is queried again on each call, with no caching here.
    return provideAppStartApi(module, retrofitProvider.get());
  }
}
