/*
 * Gson model of the cancel-reasons reply. The list sits one level down in CancelReasonData, and
 * either level can be null.
 */
package com.app.models.orders

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class OrderCancelReasonResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: CancelReasonData?
) : NetworkResponseModel

data class CancelReasonData(@SerializedName("reasons") val reasons: ArrayList<CancelReason>?)
