/*
 * Wraps a payment reply with a required result and a possibly absent message and PaymentData
 * payload.
 */
package com.app.models.cart

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: PaymentData?
) : NetworkResponseModel
