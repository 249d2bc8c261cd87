/*
 * Holds a payment authorisation reply's payload; Gson fills each property from the JSON key named
 * in its annotation.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

data class PaymentAuthoriseData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("successMsg")
    val successMsg: String,
    @SerializedName("purchaseId")
    val purchaseId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: String
)
