/*
 * Pairs a storage file path with its selection state, unselected by default.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class CustomGallery(
    @SerializedName("sdcardPath") var sdcardPath: String,
    @SerializedName("isSelected") var isSelected: Boolean = false
)
