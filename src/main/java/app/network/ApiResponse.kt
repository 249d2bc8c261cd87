/*
 * Wraps the outcome of a Retrofit call, either a response or a thrown error, into one object. That
 * object carries the body, the headers, an error message and a success flag computed from the
 * status code.
 */
package app.network

import app.util.CrashLogger
import app.util.SessionManager
import java.io.IOException
import okhttp3.Headers
import retrofit2.Response

class ApiResponse<T> {
    private val statusCode: Int
    val body: T?
    val headers: Headers?
    val errorMessage: String?

    constructor(error: Throwable) {
        // A thrown error gets status 500, so isSuccessful is false, and an IOException is reported
        // as a connectivity message.
        statusCode = 500
        body = null
        headers = null
        errorMessage = if (error is IOException) {
            "No internet connection"
        } else {
            error.message
        }
    }

    constructor(response: Response<T>) {
        statusCode = response.code()
        if (response.isSuccessful) {
            body = response.body()
            headers = response.headers()
            errorMessage = null
        } else {
            // Stays null when there is no error body, since the blank check below only applies to
            // a non-null message.
            var message: String? = null

            if (response.errorBody() != null) {
                try {
                    // The error body can be read only once; if the read fails, the failure is
                    // logged and the message stays null.
                    message = response.errorBody()!!.string()
                } catch (e: IOException) {
                    CrashLogger.logTimberError(ApiResponse::class.java.simpleName, "error while parsing response", e)
                }
            }

            // A blank error body falls back to the HTTP status message
            if (message != null && (message.isNullOrEmpty() || message.trim().isEmpty())) {
                message = response.message()
            }

            // Unauthorized: flag the session for a forced logout
            if (response.code() == 401) {
                SessionManager.requireInstance().putSessionBoolean(true, "force_logout")
            }

            errorMessage = message
            body = null
            headers = null
        }
    }

    val isSuccessful: Boolean
        get() = statusCode in 200..299
}
