package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * One page of the order list; lastKey is the id of the last order already shown.
 */
data class OrderRequest(
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("lastKey") val lastKey: Long?,
    @SerializedName("customerRequest") val customerRequest: Boolean
)
