package app.di;

import com.app.feature.launcher.api.AppStartApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory exposing AppStartApi; the name says component but the bound type is the API.
 */
public final class LauncherComponentFactory implements Factory<AppStartApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LauncherComponentFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LauncherComponentFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new LauncherComponentFactory(module, retrofitProvider);
  }

  /**
   * Static path letting the component call the module without this factory instance.
   */
  public static AppStartApi provideLauncherComponent(AppModule instance,
      Retrofit retrofit) {
    AppStartApi api = instance.provideLauncherComponent(retrofit);
    // A null from the module fails here at injection time, not at the first API call.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public AppStartApi get() {
    // Retrofit comes from its own provider, so its scoping controls sharing.
    return provideLauncherComponent(module, retrofitProvider.get());
  }
}
