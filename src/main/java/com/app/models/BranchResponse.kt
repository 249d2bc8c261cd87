/*
 * Carries a response whose data field holds a BranchTrackingId, together with result text and
 * optional encryption details.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class BranchResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("encryptData") val encryptData: EncryptData?,
    @SerializedName("result") val result: String?,
    @SerializedName("data") var data: BranchTrackingId?
) : NetworkResponseModel
