package com.app.models.customer

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * CustomerResponse class is used to map the json response from server.
 */
data class CustomerResponse(
    @SerializedName("result") val result: String,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: CustomerDetailsData?
) : NetworkResponseModel
