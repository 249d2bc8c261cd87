/*
 * Groups two nullable lists of VideoDetails under the keys hi and en.
 */
package com.app.models.earn

/**
 * Either list may be null, so check it before iterating.
 */
data class VideoList(
    val hi: ArrayList<VideoDetails>?,
    val en: ArrayList<VideoDetails>?
)
