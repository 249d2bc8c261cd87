package app.di;

import core.data.CoreRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the OkHttpClient binding; each get() call asks the module again, so any
 * caching comes from the component's scoping.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientFactory(AppModule module, Provider<CoreRepository> coreRepositoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientFactory(module, coreRepositoryProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static entry lets the component call the module directly without building a factory instance.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance, CoreRepository coreRepository,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    OkHttpClient client = instance.provideOkHttpClient(coreRepository, httpLoggingInterceptor);
    // A null from the module fails here at injection time instead of later at first network use.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, coreRepositoryProvider.get(), httpLoggingInterceptorProvider.get());
  }
}
