/*
 * Rewrites every outgoing request with session credentials and fixed app and device headers before
 * passing it down the OkHttp chain.
 */
package app.network

import app.util.AppInfo
import app.util.SessionManager
import app.util.StringUtils
import com.app.AppConfig
import java.io.IOException
import java.util.Locale
import core.data.RequestInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor, RequestInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(addAuthHeaders(chain.request()))
    }

    private fun addAuthHeaders(original: Request): Request {
        val request = original.newBuilder()
        val token =
            SessionManager.requireInstance().getSessionString("token")
        // The token and user id are added only when present: a blank or null-like token, or a user
        // id of zero or less, sends no header.
        if (!StringUtils.isNullOrEmptyOrNullString(token)) {
            request.addHeader("token", token)
        }

        val userId = SessionManager.requireInstance().getLongPref(
            "pref_user_id"
        )
        if (userId > 0) {
            request.addHeader("userid", userId.toString())
        }

        // header() replaces any existing value, unlike addHeader above. deviceid joins the device
        // id and the lowercased app name, so abc and Shop give abc-shop.
        request.header("apiVersion", AppInfo.formatVersion.toString())
            .header("deviceid", AppInfo.deviceId + "-" + AppConfig.appName.lowercase(Locale.ENGLISH))
            .header("appVersion", AppInfo.versionName)
            .header("appSource", AppConfig.appName)
            .header("LQVersionCode", AppInfo.versionCode.toString())
            .header("Content-Type", "application/json")
            .method(original.method(), original.body())
        return request.build()
    }
}
