/*
 * Bank account fields; with no SerializedName, the JSON keys must match these property names.
 */
package com.app.models.bank

data class BankDetailsData(
    val accountNo: String?,
    val branchIfscCode: String?,
    val userNameInBank: String?
)
