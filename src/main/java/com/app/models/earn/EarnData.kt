/*
 * Gson-mapped earn payload: an app-created flag and an optional list of EarnSummary sections.
 */
package com.app.models.earn

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EarnData(
    @SerializedName("isAppCreated") val isAppCreated: Boolean,
    @SerializedName("summary") val summary: ArrayList<EarnSummary>?
)
