/*
 * Response model with an encryption flag that defaults to false, plus optional result and message
 * strings, typed as NetworkResponseModel.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class UnknownResponse(@SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
                           @SerializedName("result") val result: String?,
                           @SerializedName("message") val message: String?) : NetworkResponseModel
