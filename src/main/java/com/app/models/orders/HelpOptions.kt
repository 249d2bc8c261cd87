/*
 * Groups a list of Options under a header and title, all nullable.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class HelpOptions(
    @SerializedName("options") val options: List<Options>?,
    @SerializedName("header") val header: String?,
    @SerializedName("title") val title: String?
)
