/*
 * Maps a link payload from JSON onto typed fields. The JSON keys start with signs such as +, ~ and
 * $, which cannot be written in Kotlin names, so each key is given in @SerializedName. The fields
 * read as Kotlin names.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

/**
 * The key "$one_time_use" is written with a backslash because a bare $ would start a Kotlin string
 * template. The JSON key ~campaign fills the property named path. The later fields, from
 * notificationId on, are all nullable.
 */
data class BranchData(
    @SerializedName("+match_guaranteed") val matchGuaranteed: Boolean,
    @SerializedName("~creation_source") val creation_source: Int,
    @SerializedName("custom_integer") val custom_integer: Long,
    @SerializedName("custom_string") val custom_string: String?,
    @SerializedName("+clicked_branch_link") val clicked_branch_link: Boolean,
    @SerializedName("+click_timestamp") val click_timestamp: Long,
    @SerializedName("\$one_time_use") val one_time_use: Boolean,
    @SerializedName("~id") val id: Long,
    @SerializedName("~campaign") val path: String,
    @SerializedName("+is_first_session") val is_first_session: Boolean,
    @SerializedName("~referring_link") val referring_link: String,
    @SerializedName("~channel") val channel: String,
    @SerializedName("~feature") val feature: String,
    @SerializedName("notificationId") val notificationId: Long? = null,
    @SerializedName("isDeepLink") val isDeepLink: Boolean?,
    @SerializedName("page") val page: String?,
    @SerializedName("objectId") val objectId: Long?,
    @SerializedName("objectType") val objectType: String?,
    @SerializedName("categoryId") val categoryId: Long?,
    @SerializedName("sortBy") val sortBy: String?,
    @SerializedName("isPush") val isPush: Boolean?,
    @SerializedName("customObject") val customObject: BranchCustomObject?
)
