package app.di;

import com.app.data.product.remote.ProductApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding ProductApi from Retrofit; the class name doesn't match the bound type.
 */
public final class ReviewServiceFactory implements Factory<ProductApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ReviewServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ReviewServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path the component can call directly.
   */
  public static ProductApi provideReviewService(AppModule instance, Retrofit retrofit) {
    ProductApi api = instance.provideReviewService(retrofit);
    // A null API fails here at injection time.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ProductApi get() {
    // Retrofit is resolved on each call; its scope decides sharing.
    return provideReviewService(module, retrofitProvider.get());
  }
}
