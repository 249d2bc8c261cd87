/*
 * Carries payment details read by Gson; paymentMode, paymentId and purchaseId are declared
 * non-null, while the gateway and the three x1 properties are nullable.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("paymentMode")
    val paymentMode: String,
    @SerializedName("paymentId")
    val paymentId: String,
    @SerializedName("purchaseId")
    val purchaseId: String,
    @SerializedName("paymentGateway")
    val paymentGateway: String?,
    @SerializedName("x1Token")
    val x1Token: String?,
    @SerializedName("x1OrderId")
    val x1OrderId: String?,
    @SerializedName("x1Amount")
    val x1Amount: String?
)
