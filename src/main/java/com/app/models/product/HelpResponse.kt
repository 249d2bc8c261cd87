package com.app.models.product

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The WhatsApp help number with its greeting text and the shop's name.
 */
data class HelpResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: HelpData?
) : NetworkResponseModel

/**
 * Every field is nullable, so the help number, its text or the shop name may each be missing.
 */
data class HelpData(
    @SerializedName("helpNumber") val helpNumber: String?,
    @SerializedName("helpNumberText") val helpNumberText: String?,
    @SerializedName("shopDetail") val shopDetail: ShopDetail?
)

data class ShopDetail(@SerializedName("name") val name: String?)
