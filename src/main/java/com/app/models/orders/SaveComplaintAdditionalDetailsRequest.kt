/*
 * Order and complaint ids with an alternate number, landmark and remarks; alternate_number keeps
 * snake case in both Kotlin and JSON.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class SaveComplaintAdditionalDetailsRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("complaintId") val complaintId: Long,
    @SerializedName("alternate_number") val alternate_number: String,
    @SerializedName("landmark") val landmark: String,
    @SerializedName("remarks") val remarks: String
)
