package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * A category filter; a null imageUrl shows the name only.
 */
data class Filter(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isSelected") var isSelected: Boolean
)
