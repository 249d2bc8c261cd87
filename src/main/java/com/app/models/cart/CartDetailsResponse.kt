/*
 * Wraps a cart details reply as a NetworkResponseModel.
 */
package com.app.models.cart

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Only result is required; a reply may carry no message or cart data.
 */
data class CartDetailsResponse(
    @SerializedName("result") val result: String,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: CartDetailsData?
) : NetworkResponseModel
