/*
 * Gson-parsed reply to saving bank details, with a result and a message declared non-null.
 */
package com.app.models.bank

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class BankDetailSaveResponse(
    @SerializedName("result") val result: String,
    @SerializedName("message") val message: String
) : NetworkResponseModel
