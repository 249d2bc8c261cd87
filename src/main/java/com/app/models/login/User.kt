package com.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user.
 */
data class User(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("token") val token: String?
)
