package com.app.models.earn

import com.google.gson.annotations.SerializedName as c
import java.util.ArrayList

/**
 * Summary is nullable, so readers must handle an absent list as well as an empty one.
 */
data class EarnData(
    @c("isAppCreated") val isAppCreated: Boolean,
    @c("summary") val summary: ArrayList<EarnSummary>?
)
