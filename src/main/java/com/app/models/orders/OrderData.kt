/*
 * One page of orders; both the list and its entries may be null.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("orders") val orders: List<Order?>?,
    @SerializedName("pageNo") var pageNo: Int
)
