/*
 * A cancel reason's id and display text, either of which may be absent.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class CancelReason(
    @SerializedName("id") val id: Int?,
    @SerializedName("text") val text: String?
)
