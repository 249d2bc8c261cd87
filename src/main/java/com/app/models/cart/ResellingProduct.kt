/*
 * Models a reselling product entry that Gson reads from JSON.
 */
package com.app.models.cart

import com.app.models.product.SizesSet
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The annotation maps the JSON key "size-set", which is not a legal Kotlin name, onto sizesSet, a
 * nullable SizesSet list.
 */
data class ResellingProduct(
    @SerializedName("resellingProduct")
    val resellingProduct: String?,
    @SerializedName("productTitle")
    val productTitle: String?,
    @SerializedName("productImageURL")
    val productImageURL: String?,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("size-set")
    val sizesSet: ArrayList<SizesSet>?,
    @SerializedName("productImageURL300")
    val productImageURL300: String?,
    @SerializedName("status")
    val status: String?
)
