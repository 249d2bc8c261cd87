package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * One size of a product: its label and the variant it orders.
 */
data class SizesSet(
    @SerializedName("label") val label: String?,
    @SerializedName("variant_id") val variant_id: String?
)
