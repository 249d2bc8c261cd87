package com.app.models.earn

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName as c

/**
 * isEncrypted defaults to false when the key is missing, so readers see false rather than null.
 */
data class EarnResponse(
    @c("isEncrypted") val isEncrypted: Boolean? = false,
    @c("result") val result: String?,
    @c("data") val data: EarnData?
) : NetworkResponseModel
