package com.app.models.cart

import com.google.gson.annotations.SerializedName

/**
 * The cutPrice is the price shown struck through. Prices arrive as nullable strings, so formatting
 * or arithmetic needs a parse that handles null and non-numeric text.
 */
data class CartItems (
    @SerializedName("id") val id : Long,
    @SerializedName("price") val price : String?,
    @SerializedName("couponDiscountText") val couponDiscountText: String?,
    @SerializedName("cutPrice") val cutPrice : String?,
    @SerializedName("variantLabel") val variantLabel: String?,
    @SerializedName("resellingProduct") val resellingProduct: ResellingProduct?
)
