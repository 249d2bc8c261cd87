/*
 * Gson model of one product in the list; every field but isWishlisted is read-only and nullable,
 * and isWishlisted, a non-null var, can change after parsing.
 */
package com.app.models.product

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id") val id: Long?,
    @SerializedName("titleText") val titleText: String?,
    @SerializedName("mrp") val mrp: Double?,
    @SerializedName("costPrice") val costPrice: Double?,
    @SerializedName("gamifyText") val gamifyText: String?,
    @SerializedName("gamifyIcon") val gamifyIcon: String?,
    @SerializedName("isWishlisted") var isWishlisted: Boolean,
    @SerializedName("imageUrls") val imageUrls: ArrayList<ImageUrl>?,
    @SerializedName("sizeList") val sizeList: List<SizesSet>?,
    @SerializedName("shareText") val shareText: String?
)
