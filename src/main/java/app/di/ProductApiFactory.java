/*
 * Produces ProductApi by passing a Retrofit to AppModule.provideProductApi; get() fetches that
 * Retrofit from the provider, while the static provideProductApi takes one directly.
 */
package app.di;

import com.app.data.product.remote.ProductApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding ProductApi from Retrofit.
 */
public final class ProductApiFactory implements Factory<ProductApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProductApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductApiFactory(module, retrofitProvider);
  }

  public static ProductApi provideProductApi(AppModule instance, Retrofit retrofit) {
    ProductApi api = instance.provideProductApi(retrofit);
    // A null from the module fails here with NullPointerException instead of reaching callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ProductApi get() {
    // Queries the provider each time; no caching happens in this class.
    return provideProductApi(module, retrofitProvider.get());
  }
}
