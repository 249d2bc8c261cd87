package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * A sort choice: key is sent as sortBy, value is shown.
 */
data class Sort(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("isSelected") var isSelected: Boolean
)
