package core.data

import okhttp3.Interceptor

/**
 * The request interceptor every call of the shared OkHttpClient goes through (app.network.HeaderInterceptor).
 */
interface RequestInterceptor : Interceptor
