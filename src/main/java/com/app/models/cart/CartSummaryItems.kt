/*
 * Maps one key-value line of a cart summary.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Either key or value may be null.
 */
data class CartSummaryItems (
    @SerializedName("value") val value : String?,
    @SerializedName("key") val key : String?)
