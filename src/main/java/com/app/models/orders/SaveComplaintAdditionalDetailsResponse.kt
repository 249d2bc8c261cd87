/*
 * Gson model of the complaint-details reply, with a SaveComplaintAdditionalDetailsData as its
 * data.
 */
package com.app.models.orders

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class SaveComplaintAdditionalDetailsResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: SaveComplaintAdditionalDetailsData?
) : NetworkResponseModel
