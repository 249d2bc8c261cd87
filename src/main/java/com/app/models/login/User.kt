package com.app.models.login

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user; also the one row of the User table.
 */
@Entity(tableName = "User")
data class User(
    @PrimaryKey @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("token") val token: String?
)
