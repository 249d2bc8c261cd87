/*
 * Gson model for one product image: thumbnail and original, each nullable.
 */
package com.app.models.product

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("thumbnailImage") val thumbnailImage: String?,
    @SerializedName("originalImage") val originalImage: String?
)
