package com.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * Signs in with a mobile number and the OTP (or the phone-login token) that proves it.
 */
data class MobileSignUp(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("otp") val otp: String?,
    @SerializedName("traceData") val traceData: String?,
    @SerializedName("signUpSource") val signUpSource: String?,
    @SerializedName("gcmRegId") val gcmRegId: String?,
    @SerializedName("referredByUserId") val referredByUserId: Long
)
