package app.di;

import com.app.cart.api.CartService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding CartService from Retrofit; the class name doesn't match the bound type.
 */
public final class PaymentServiceFactory implements Factory<CartService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path the component can call without this factory instance.
   */
  public static CartService providePaymentService(AppModule instance,
      Retrofit retrofit) {
    CartService service = instance.providePaymentService(retrofit);
    // A null service fails here at injection time rather than at first use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public CartService get() {
    // Retrofit is resolved on each call; its scope decides sharing.
    return providePaymentService(module, retrofitProvider.get());
  }
}
