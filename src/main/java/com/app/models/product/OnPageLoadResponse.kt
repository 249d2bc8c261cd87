/*
 * Gson envelope that wraps the toolbar's shop data in data, beside a nullable isEncrypted flag.
 */
package com.app.models.product

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class OnPageLoadResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: OnPageLoad?
) : NetworkResponseModel
