package com.app.models.earn

import com.google.gson.annotations.SerializedName as c
import java.util.ArrayList

/**
 * The last three fields have no serialized-name annotation and default to null, so readers see
 * null unless the payload carries keys matching their names. Only cartName is non-null; every
 * other field may be absent, so each screen reading it must handle null.
 */
data class EarnSummary(
    @c("cartName") val cartName: String,
    @c("heading") val heading: String?,
    @c("info") val info: String?,
    @c("inviteButton") val inviteButton: String?,
    @c("inviteText") val inviteText: String?,
    @c("inviteUrl") val inviteUrl: String?,
    @c("buttonText") val buttonText: String?,
    @c("otherOptionText") val otherOptionText: String?,
    @c("credited") val credited: String?,
    @c("pending") val pending: String?,
    @c("totalEarning") val totalEarning: String?,
    @c("point1") val point1: String?,
    @c("point2") val point2: String?,
    @c("shopName") val shopName: String?,
    @c("bitrate") val bitrate: String?,
    @c("language") val language: String?,
    @c("url") val url: String?,
    @c("bannerUrl") val bannerUrl: String?,
    @c("videoText") val videoText: String?,
    @c("points") val points: ArrayList<String>?,
    val referralLink: ReferralLink? = null,
    val videoDetail: VideoList? = null,
    val refereeList: ArrayList<RefereeSection>? = null
)
