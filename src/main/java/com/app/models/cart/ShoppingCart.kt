/*
 * Gson maps a shopping cart from JSON into this model, matching each serialized key to a field.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is nullable, so a payload that omits a key leaves that field null rather than
 * failing.
 */
data class ShoppingCart(@SerializedName("totalFinalPriceValue") val totalFinalPriceValue: String?,
                        @SerializedName("totalFinalPrice") val totalFinalPrice: String?,
                        @SerializedName("summaryHeading") val summaryHeading: String?,
                        @SerializedName("cartSummaryItems") val cartSummaryItems: ArrayList<CartSummaryItems>?,
                        @SerializedName("cartItems") val cartItems: ArrayList<CartItems>?)
