package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * The refund account of a returned COD order; the account fields are filled in on the bank screen.
 */
data class CancelBankDetailsRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("reasonId") val reasonId: Int,
    @SerializedName("accountNo") var accountNo: String?,
    @SerializedName("accountHolderName") var accountHolderName: String?,
    @SerializedName("bankName") var bankName: String?,
    @SerializedName("ifscCode") var ifscCode: String?
)
