/*
 * Maps a JSON payload onto named fields through Gson's @SerializedName keys. Only notifyFor is
 * declared non-nullable, and the other nine fields are nullable, so code that reads them must
 * handle missing values.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

class FirebaseMessagingData(@SerializedName("notifyFor") val notifyFor: String,
                            @SerializedName("webUrl") val webUrl: String?,
                            @SerializedName("notificationId") val notificationId: Long?,
                            @SerializedName("redirectUrl") val redirectUrl: String?,
                            @SerializedName("appRedirectUrl") val appRedirectUrl: String?,
                            @SerializedName("objectId") val objectId: Long?,
                            @SerializedName("objectType") val objectType: String?,
                            @SerializedName("notificationType") val notificationType: String?,
                            @SerializedName("categoryName") val categoryName: String?,
                            @SerializedName("collectionTitle") val collectionTitle: String?)
