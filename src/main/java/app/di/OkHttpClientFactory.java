/*
 * Assembles OkHttpClient for Dagger from two inputs, a RequestInterceptor and an
 * HttpLoggingInterceptor, each pulled from its own provider and handed to
 * AppModule.provideOkHttpClient, whose result must be non-null. RetrofitBuilderFactory in this
 * package takes an OkHttpClient as its input.
 */
package app.di;

import core.data.RequestInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Only stores the module and both providers; neither provider is called here.
   */
  public OkHttpClientFactory(AppModule module, Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientFactory(module, requestInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, RequestInterceptor requestInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    OkHttpClient client = instance.provideOkHttpClient(requestInterceptor, httpLoggingInterceptor);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // Argument order matches provideOkHttpClient: the request interceptor is fetched before the
    // logging interceptor, and both are fetched again on every call.
    return provideOkHttpClient(module, requestInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }
}
