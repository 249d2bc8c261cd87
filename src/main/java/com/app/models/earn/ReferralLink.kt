/*
 * Immutable data model for a referral link, where only referralVideo may be null.
 */
package com.app.models.earn

data class ReferralLink(
    val image: String,
    val link: String,
    val referralVideo: String?,
    val text: String
)
