package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * Toggles the saved state of a product; productPosition is the list row it was asked from.
 */
data class WishListRequest(
    @SerializedName("skuId") val skuId: Int,
    @SerializedName("merchantId") val merchantId: Int
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @SerializedName("productPosition")
    var productPosition: Int? = null
}
