/*
 * Describes one payment option; Gson may leave displayText, heading or gateway null.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

data class PaymentMethods(
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("gateway")
    val gateway: String?
)
