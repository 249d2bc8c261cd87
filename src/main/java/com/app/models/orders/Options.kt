package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * One selectable help/return option, built from a Reason (its text goes into title).
 */
data class Options(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") var description: String? = null,
    @SerializedName("allowFreeMessage") val allowFreeMessage: Boolean = false,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("imageUpload") val imageUpload: Boolean = false,
    @SerializedName("secondLevel") val secondLevel: List<Reason>? = null
)
