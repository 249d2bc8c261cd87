package com.app.models.login

import com.app.models.DeviceInfo
import com.google.gson.annotations.SerializedName

/**
 * The profile gathered while logging in (from the phone-login profile or the OTP step).
 */
data class SignUp(
    @SerializedName("name") var name: String,
    @SerializedName("email") var email: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("dialCode") var dialCode: String?,
    @SerializedName("trueProfileData") var trueProfileData: String?,
    @SerializedName("otpSource") var otpSource: String,
    @SerializedName("userId") var userId: String,
    @SerializedName("deviceInfo") var deviceInfo: DeviceInfo?,
    @SerializedName("deviceId") var deviceId: String,
    @SerializedName("registrationToken") var registrationToken: String?,
    @SerializedName("appTrackingId") var appTrackingId: String?,
    @SerializedName("referralCode") var referralCode: String?,
    @SerializedName("otp") var otp: String
)
