/*
 * Delivery address parsed by Gson, with every field but id nullable and all fields mutable.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("pincode") var pincode: String?,
    @SerializedName("buyerDsId") var buyerDsId: String?,
    @SerializedName("city") var city: String?,
    @SerializedName("streetAddress") var streetAddress: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("mobile") var mobile: String?,
    @SerializedName("id") var id: String,
    @SerializedName("state") var state: String?,
    @SerializedName("isServiceable") var isServiceable: String?
) {

}
