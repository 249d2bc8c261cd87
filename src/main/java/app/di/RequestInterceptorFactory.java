package app.di;

import core.data.RequestInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RequestInterceptor, which the OkHttpClient binding depends on.
 */
public final class RequestInterceptorFactory implements Factory<RequestInterceptor> {
  /**
   * Needs no provider because the interceptor has no dependencies; each get() builds a new
   * HeaderInterceptor unless the component caches it.
   */
  private final AppModule module;

  public RequestInterceptorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor; the component calls this.
   */
  public static RequestInterceptorFactory create(AppModule module) {
    return new RequestInterceptorFactory(module);
  }

  /**
   * Static path the component can call directly.
   */
  public static RequestInterceptor provideRequestInterceptor(AppModule instance) {
    RequestInterceptor interceptor = instance.provideRequestInterceptor();
    // A null interceptor fails here instead of inside the HTTP client.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module);
  }
}
