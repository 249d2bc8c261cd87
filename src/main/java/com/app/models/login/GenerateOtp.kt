package com.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * Asks for an OTP SMS to the mobile number; resend marks a repeated request.
 */
data class GenerateOtp(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("resend") var resend: Boolean,
    @SerializedName("fireBaseVerificationId") val fireBaseVerificationId: String?,
    @SerializedName("isFireBaseVerification") val isFireBaseVerification: Boolean,
    @SerializedName("country") val country: String?
)
