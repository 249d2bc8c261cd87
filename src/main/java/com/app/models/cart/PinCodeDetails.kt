/*
 * Holds a pin code's lookup result; city and state are nullable, pincode is not.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

data class PinCodeDetails(
    @SerializedName("pincode")
    val pincode: String,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?
)
