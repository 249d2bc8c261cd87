/*
 * Holds video URLs at three resolutions plus a thumbnail, all nullable.
 */
package com.app.models.earn

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps JSON keys that begin with digits, which Kotlin identifiers cannot, onto
 * properties prefixed with an underscore.
 */
data class VideoDetails(
    @SerializedName("240pUrl")
    val _240pUrl: String?,
    @SerializedName("480pUrl")
    val _480pUrl: String?,
    @SerializedName("720pUrl")
    val _720pUrl: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?
)
