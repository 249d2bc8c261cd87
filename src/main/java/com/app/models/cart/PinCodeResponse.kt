/*
 * Wraps a pin code lookup reply: a result string, an optional message and an optional
 * PinCodeDetails payload.
 */
package com.app.models.cart

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class PinCodeResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: PinCodeDetails?
) : NetworkResponseModel
