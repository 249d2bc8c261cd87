package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Cancels (cancelReasonId) or returns (returnReasonId) an order.
 */
data class OrderCancelRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("cancelReasonId") val cancelReasonId: Int?,
    @SerializedName("returnReasonId") val returnReasonId: Int?,
    @SerializedName("source") val source: String?
)
