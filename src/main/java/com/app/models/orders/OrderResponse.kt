package com.app.models.orders

import com.app.models.EncryptData
import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The order list; when encrypted, data is replaced by the decrypted encryptData.
 */
data class OrderResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("encryptData") val encryptData: EncryptData?,
    @SerializedName("data") var data: OrderData?
) : NetworkResponseModel
