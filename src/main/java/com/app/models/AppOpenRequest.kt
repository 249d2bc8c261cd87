/*
 * Carries seven program settings as strings for Gson. Most JSON keys add a RemoteConfig or Config
 * suffix to the property name, so renaming a property in code leaves the JSON format unchanged.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class AppOpenRequest(
    @SerializedName("bonusProgramRemoteConfig")
    val bonusProgram: String,
    @SerializedName("scratchCardProgramRemoteConfig")
    val scratchCardProgram: String,
    @SerializedName("bannerProgramRemoteConfig")
    val bannerProgram: String,
    @SerializedName("tenPercentProgramRemoteConfig")
    val tenPercentProgram: String,
    @SerializedName("subscriptionProgramBenefitConfig")
    val subscriptionProgramBenefit: String,
    @SerializedName("inviteFriendProgram")
    val inviteFriendProgram: String,
    @SerializedName("platinumNudgesOnCartConfig")
    val platinumNudgesOnCartConfig: String,
)
