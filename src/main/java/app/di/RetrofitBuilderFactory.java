/*
 * Supplies a Retrofit.Builder to Dagger: get() takes an OkHttpClient from its provider and passes
 * it to AppModule.provideRetrofitBuilder, rejecting a null builder. RetrofitFactory in this
 * package takes a Retrofit.Builder as its input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitBuilderFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static RetrofitBuilderFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitBuilderFactory(module, clientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(AppModule instance,
      OkHttpClient client) {
    Retrofit.Builder builder = instance.provideRetrofitBuilder(client);
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }

  @Override
  public Retrofit.Builder get() {
    // This class caches nothing; the provider is asked for a client on each call.
    return provideRetrofitBuilder(module, clientProvider.get());
  }
}
