package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * One courier scan; updatedOn in milliseconds.
 */
data class TrackingScan(
    @SerializedName("updatedOn") val updatedOn: Long,
    @SerializedName("header") val header: String?,
    @SerializedName("footer") val footer: String?
)
