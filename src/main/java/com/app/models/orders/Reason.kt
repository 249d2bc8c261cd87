package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * A return reason; secondLevel holds its sub-reasons.
 */
data class Reason(
    @SerializedName("id") val id: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("imageUpload") val imageUpload: Boolean,
    @SerializedName("secondLevel") val secondLevel: List<Reason>?
)
