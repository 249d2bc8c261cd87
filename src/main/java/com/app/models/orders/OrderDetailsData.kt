package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * orderId is stamped from the request by the repository.
 */
data class OrderDetailsData(
    @SerializedName("orders") val orders: List<OrderDetails>,
    @SerializedName("showCtas") val showCtas: Boolean?,
    @SerializedName("orderId") var orderId: Long
)
