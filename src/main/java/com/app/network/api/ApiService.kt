package com.app.network.api

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.UnknownResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoint registering the device's push token (a raw JSON body).
 */
interface ApiService {
    /**
     * The body is a raw RequestBody, so the caller sets both the JSON and its media type.
     */
    @POST("user/pushtoken")
    fun sendPushToken(@Body body: RequestBody): LiveData<ApiResponse<UnknownResponse>>
}
