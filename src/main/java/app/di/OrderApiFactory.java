/*
 * Provides OrderApi to Dagger by handing a Retrofit from the stored provider to
 * AppModule.provideOrderApi and rejecting a null result.
 */
package app.di;

import com.app.orders.network.OrderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OrderApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Mirrors the constructor; the provider is not touched until get().
    return new OrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrderApi(AppModule instance,
      Retrofit retrofit) {
    OrderApi api = instance.provideOrderApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public OrderApi get() {
    // Requests a Retrofit on every call; no result is cached here.
    return provideOrderApi(module, retrofitProvider.get());
  }
}
