package com.app.models.cart

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * SizeChartResponse class.
 * Model for size chart response.
 * @property result  result value for API response.
 * @property timeInMillis  timeInMillis value for API response.
 * @property productId  productId value for API response.
 * @property sizeChartData  sizeChartData value for API response.
 */
data class SizeChartResponse(@SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
                             @SerializedName("result") val result: String,
                             @SerializedName("timeInMillis") var timeInMillis: Long,
                             @SerializedName("productId") var productId: Long,
                             @SerializedName("data") var sizeChartData: SizeChartData?) : NetworkResponseModel
