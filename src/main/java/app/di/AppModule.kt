/*
 * Builds the singleton networking stack and hands out Retrofit service interfaces. The request
 * interceptor feeds an OkHttpClient, and a Retrofit builder wraps that client with Gson conversion
 * and the LiveData call adapter. The finished Retrofit gets its base URL, and each service
 * provider asks it for a proxy of its interface. Because Retrofit is a singleton, every service
 * shares one client and one base URL.
 */
package app.di

import app.network.HeaderInterceptor
import app.network.LiveDataCallAdapterFactory
import app.network.ServiceUrl
import core.data.RequestInterceptor
import com.app.feature.launcher.api.AppStartApi
import com.app.cart.api.CartService
import com.app.modules.earn.api.EarnService
import com.app.orders.network.OrderApi
import com.app.data.product.remote.ProductApi
import com.app.network.api.ApiService
import com.app.network.api.UserApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
class AppModule {

    /**
     * Unlike the other providers this one is unscoped, so each injection creates a fresh proxy
     * from the shared Retrofit.
     */
    @Provides
    fun provideAppStartApi(retrofit: Retrofit): AppStartApi {
        return retrofit.create(AppStartApi::class.java)
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideUserApiService(retrofit: Retrofit): UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideRequestInterceptor(): RequestInterceptor {
        // Bound as RequestInterceptor so the client below adds the session and device headers to
        // every call.
        return HeaderInterceptor()
    }


    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(requestInterceptor: RequestInterceptor, httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {

        return OkHttpClient.Builder().apply {
            addInterceptor(requestInterceptor)
            // Allows up to 60 seconds between reads of a response before the call fails.
            readTimeout(60, TimeUnit.SECONDS)
        }.build()
    }

    @Singleton
    @Provides
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder().apply {
            client(okHttpClient)
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            // Lets service methods return LiveData<ApiResponse<T>> instead of Call<T>.
            addCallAdapterFactory(LiveDataCallAdapterFactory())
        }
    }

    @Singleton
    @Provides
    fun provideRetrofit(retrofitBuilder: Retrofit.Builder): Retrofit {
        // ServiceUrl.apiUrl is read only once, here; since this Retrofit is a singleton, a later
        // change to the system property does not reach services already created.
        return retrofitBuilder.baseUrl(ServiceUrl.apiUrl).build()
    }

    @Provides
    @Singleton
    fun provideProductApi(retrofit: Retrofit): ProductApi {
        return retrofit.create(ProductApi::class.java)
    }

    @Singleton
    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi {
        return retrofit.create(OrderApi::class.java)
    }

    @Singleton
    @Provides
    fun provideEarnService(retrofit: Retrofit): EarnService {
        return retrofit.create(EarnService::class.java)
    }

    @Singleton
    @Provides
    fun provideCartService(retrofit: Retrofit): CartService {
        return retrofit.create(CartService::class.java)
    }
}
