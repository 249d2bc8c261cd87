/*
 * Header and title text from a saved complaint-details reply.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class SaveComplaintAdditionalDetailsData(
    @SerializedName("title") val title: String?,
    @SerializedName("header") val header: String?
)
