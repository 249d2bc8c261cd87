/*
 * Gson model of the cancel-order reply; data stays null when the JSON lacks it.
 */
package com.app.models.orders

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: CancelOrderData?
) : NetworkResponseModel
