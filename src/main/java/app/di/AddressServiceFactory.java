package app.di;

import com.app.network.api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory binding ApiService from Retrofit; the class name doesn't match the bound type.
 */
public final class AddressServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddressServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AddressServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path the component can call directly.
   */
  public static ApiService provideAddressService(AppModule instance, Retrofit retrofit) {
    ApiService service = instance.provideAddressService(retrofit);
    // A null service fails here at injection time rather than at the first request.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ApiService get() {
    // Retrofit is resolved on each call; its scope decides sharing.
    return provideAddressService(module, retrofitProvider.get());
  }
}
