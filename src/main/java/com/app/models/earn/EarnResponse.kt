package com.app.models.earn

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * isEncrypted defaults to false when the key is missing, so readers see false rather than null.
 */
data class EarnResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: EarnData?
) : NetworkResponseModel
