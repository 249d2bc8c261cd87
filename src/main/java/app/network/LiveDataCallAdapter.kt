/*
 * Turns a Retrofit Call into a LiveData that fires the request once, when the first observer
 * becomes active, and posts the result as an ApiResponse.
 */
package app.network

import androidx.lifecycle.LiveData
import app.util.AppInfo
import app.util.CrashLogger
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return LiveDataCall(call)
    }

    class LiveDataCall<R>(private val call: Call<R>) : LiveData<ApiResponse<R>>() {

        /**
         * Stops the call from being enqueued again when observers detach and reattach; later
         * observers only see the last posted value.
         */
        private var requestStarted = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            if (requestStarted.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        // IOExceptions are treated as connectivity failures and are not recorded,
                        // but every failure still posts an error ApiResponse.
                        if (throwable !is IOException)
                            CrashLogger.recordErrorWithMessage("Api failure", "${call.request()}, DeviceId=  ${AppInfo.deviceId}", throwable)
                        postValue(ApiResponse(throwable))
                    }

                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        // postValue accepts values from any thread, so delivery does not depend on
                        // which thread runs the callback.
                        postValue(ApiResponse(response))
                    }
                })
            }
        }

    }
}
