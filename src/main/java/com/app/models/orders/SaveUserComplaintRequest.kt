/*
 * Request body that ties an optional message to an order id and complaint id.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class SaveUserComplaintRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("complaintId") val complaintId: Long,
    @SerializedName("message") val message: String?
)
