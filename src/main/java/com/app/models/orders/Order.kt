package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * An order as a list row and as the order part of its details; id is the key of the next page.
 */
data class Order(
    @SerializedName("id") val id: Long,
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("productImageUrl") val productImageUrl: String?,
    @SerializedName("productTitle") val productTitle: String?,
    @SerializedName("purchaseId") val purchaseId: String?,
    @SerializedName("orderPlacedOn") val orderPlacedOn: String?,
    @SerializedName("orderStatus") val orderStatus: String?,
    @SerializedName("orderStatusColorText") val orderStatusColorText: String?,
    @SerializedName("paymentType") val paymentType: String,
    @SerializedName("shippingCharge") val shippingCharge: Int,
    @SerializedName("codCharge") val codCharge: Int,
    @SerializedName("totalPaid") val totalPaid: Int,
    @SerializedName("productPrice") val productPrice: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("size") val size: String?,
    @SerializedName("productId") val productId: Long,
    @SerializedName("lifecycle") val lifecycle: ArrayList<OrderStatus>?
)
