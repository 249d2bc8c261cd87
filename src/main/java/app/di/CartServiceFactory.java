/*
 * Builds CartService for Dagger from Retrofit: get() pulls a Retrofit from the provider,
 * AppModule.provideCartService turns it into the service, and a null result is refused.
 */
package app.di;

import com.app.cart.api.CartService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding CartService from Retrofit.
 */
public final class CartServiceFactory implements Factory<CartService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CartServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; both only store the module and provider without calling
    // either.
    return new CartServiceFactory(module, retrofitProvider);
  }

  public static CartService provideCartService(AppModule instance,
      Retrofit retrofit) {
    CartService service = instance.provideCartService(retrofit);
    // Throws NullPointerException rather than letting a null service into the graph.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public CartService get() {
    return provideCartService(module, retrofitProvider.get());
  }
}
