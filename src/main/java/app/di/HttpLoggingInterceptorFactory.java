/*
 * Supplies HttpLoggingInterceptor to Dagger by calling AppModule.provideHttpLoggingInterceptor,
 * which takes no inputs, and refusing a null result. OkHttpClientFactory in this package takes an
 * HttpLoggingInterceptor as one of its inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public HttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  public static HttpLoggingInterceptorFactory create(AppModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule instance) {
    HttpLoggingInterceptor interceptor = instance.provideHttpLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module again each time, with no caching here.
    return provideHttpLoggingInterceptor(module);
  }
}
