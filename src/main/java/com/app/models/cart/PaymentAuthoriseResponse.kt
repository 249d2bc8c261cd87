/*
 * Wraps an authorisation reply: a required result string plus a message and a PaymentAuthoriseData
 * payload, both possibly absent.
 */
package com.app.models.cart

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class PaymentAuthoriseResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: PaymentAuthoriseData?
) : NetworkResponseModel
