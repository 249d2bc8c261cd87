package com.app.models.earn

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * isEncrypted defaults to false only when built in code; Gson leaves it null if the key is absent.
 */
data class EarnResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: EarnData?
) : NetworkResponseModel
