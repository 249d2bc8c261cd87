/*
 * Reply data for a saved complaint: nullable contact and landmark strings plus a HeaderText
 * holding a title and header.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class SaveUserComplaintData(
    @SerializedName("alternateContact") val alternateContact: String?,
    @SerializedName("landmark") val landmark: String?,
    @SerializedName("headerText") val headerText: HeaderText
)

data class HeaderText(
    @SerializedName("title") val title: String?,
    @SerializedName("header") val header: String?
)
