/*
 * Gson model of one image folder. Each JSON key equals its property name, and the folder name and
 * image path may be null.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class Album(
    @SerializedName("folderName") var folderName: String?,
    @SerializedName("folderImageCount") var folderImageCount: Int,
    @SerializedName("id") var id: String,
    @SerializedName("coverID") var coverID: Long,
    @SerializedName("imagePath") var imagePath: String?)
