package com.app.network.api

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.UnknownResponse
import com.app.models.login.GenerateOtp
import com.app.models.login.LoginResponse
import com.app.models.login.MobileSignUp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints for logging in with a mobile number: send an OTP, then sign up with it.
 */
interface UserApiService {
    @POST("user/generateotp")
    fun generateOtp(@Body request: GenerateOtp): LiveData<ApiResponse<UnknownResponse>>

    /**
     * The reply is a LoginResponse: data holds the User on success, and message the reason
     * otherwise.
     */
    @POST("user/signup")
    fun signUp(@Body request: MobileSignUp): LiveData<ApiResponse<LoginResponse>>
}
