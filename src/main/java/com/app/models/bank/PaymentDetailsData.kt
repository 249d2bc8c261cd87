/*
 * Holds payment destinations: an optional bank account and an optional paytmMobile value.
 */
package com.app.models.bank

data class PaymentDetailsData(
    val account: BankDetailsData?,
    val paytmMobile: String?
)
