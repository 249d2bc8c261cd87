/*
 * Lifecycle step models: a step may carry TrackingInfo, whose scans list the courier's updates.
 * trackingInfoPresent and the nullable trackingInfo are read from the JSON separately, so they can
 * disagree.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * One step of an order's lifecycle; timestamp in milliseconds.
 */
data class OrderStatus(
    @SerializedName("stateName") val stateName: String?,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("isReached") val isReached: Boolean,
    @SerializedName("trackingInfoPresent") val trackingInfoPresent: Boolean,
    @SerializedName("trackingInfo") val trackingInfo: TrackingInfo?,
    @SerializedName("showText") val showText: String?
)

data class TrackingInfo(
    @SerializedName("awbNo") val awbNo: String,
    @SerializedName("trackingScans") val trackingScans: ArrayList<TrackingScan>?
)
