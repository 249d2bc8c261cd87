/*
 * Holds the app's configuration as Gson maps it from JSON; counts and amounts are typed as
 * strings, and A/B settings nest inside NewAbTesting.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class ConfigData(
    var referralAmount: String?,
    var configVersion: String?,
    var homeCityCount: String?,
    var PRD_CAT_ATTR_OPTS: String?,
    var homeOnLieStoreCount: String?,
    var SERVER_URL: String,
    var homeResellerCount: String?,
    var dealCount: String?,
    var IMAGE_URL: String,
    @SerializedName("enableTruecaller") var enableTruecaller: Boolean?,
    @SerializedName("INHOUSE_ANALYTICS_START_TIME") var INHOUSE_ANALYTICS_START_TIME: Long? = -1,
    @SerializedName("newAbTesting") var newAbTesting: NewAbTesting?,
    @SerializedName("forceUpdate") var forceUpdate: Boolean?,
    var homeMemberCount: String?,
    var backgroundImage: String,
    @SerializedName("onboardingAB") var onboardingAB: String?
)
