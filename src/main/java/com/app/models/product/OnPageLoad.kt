package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * The shop shown in the product screen's toolbar.
 */
data class OnPageLoad(
    @SerializedName("shopName") val shopName: String?,
    @SerializedName("owner") val owner: String?
)
