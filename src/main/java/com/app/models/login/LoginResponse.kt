package com.app.models.login

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The sign-up answer: the user on success, the reason in message otherwise.
 */
data class LoginResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("result") val result: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: User?
) : NetworkResponseModel
