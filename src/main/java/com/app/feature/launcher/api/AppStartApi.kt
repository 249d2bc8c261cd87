package com.app.feature.launcher.api

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.AppStartResponse
import com.app.models.DeviceInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * AppStart API Interface
 * Fetches app configuration data from the server on app launch
 */
interface AppStartApi {
    /**
     * Fetch app start configuration from the server
     * @param deviceInfo Device information collected on the device
     * @return LiveData of ApiResponse containing the AppStart configuration
     */
    @POST("appstart")
    fun fetchAppStart(
            @Body deviceInfo: DeviceInfo,
    ): LiveData<ApiResponse<AppStartResponse>>
}
