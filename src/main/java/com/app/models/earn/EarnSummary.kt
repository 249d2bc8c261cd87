/*
 * Describes one earnings section that Gson fills from the JSON keys named in each SerializedName
 * annotation. Apart from cartName, the fields are nullable strings for headings, amounts, links
 * and video settings, plus a points list.
 */
package com.app.models.earn

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The last three properties have no SerializedName, so Gson matches them by property name. Their
 * null defaults apply only when the object is built in code. If the cartName key is absent, Gson
 * can leave it null despite its non-null type.
 */
data class EarnSummary(
    @SerializedName("cartName") val cartName: String,
    @SerializedName("heading") val heading: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("inviteButton") val inviteButton: String?,
    @SerializedName("inviteText") val inviteText: String?,
    @SerializedName("inviteUrl") val inviteUrl: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("otherOptionText") val otherOptionText: String?,
    @SerializedName("credited") val credited: String?,
    @SerializedName("pending") val pending: String?,
    @SerializedName("totalEarning") val totalEarning: String?,
    @SerializedName("point1") val point1: String?,
    @SerializedName("point2") val point2: String?,
    @SerializedName("shopName") val shopName: String?,
    @SerializedName("bitrate") val bitrate: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("videoText") val videoText: String?,
    @SerializedName("points") val points: ArrayList<String>?,
    val referralLink: ReferralLink? = null,
    val videoDetail: VideoList? = null,
    val refereeList: ArrayList<RefereeSection>? = null
)
