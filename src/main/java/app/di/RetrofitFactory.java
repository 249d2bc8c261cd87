/*
 * Produces the Retrofit instance for Dagger by pulling a Retrofit.Builder from its provider and
 * passing it to AppModule.provideRetrofit, which must not return null. The service and API
 * factories in this package all take a Retrofit as input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public RetrofitFactory(AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static RetrofitFactory create(AppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance,
      Retrofit.Builder retrofitBuilder) {
    Retrofit retrofit = instance.provideRetrofit(retrofitBuilder);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // A builder is requested on every call; nothing is cached here.
    return provideRetrofit(module, retrofitBuilderProvider.get());
  }
}
