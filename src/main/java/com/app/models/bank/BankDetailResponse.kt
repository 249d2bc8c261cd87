/*
 * Gson-parsed reply to a bank details fetch; the JSON "data" object maps onto paymentDetailsData,
 * which may be absent.
 */
package com.app.models.bank

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class BankDetailResponse(
    @SerializedName("result") val result: String,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val paymentDetailsData: PaymentDetailsData?
) : NetworkResponseModel
