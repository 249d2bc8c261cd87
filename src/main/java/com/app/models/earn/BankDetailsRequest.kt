/*
 * Mutable holder for an account number, the name on the account and ifscCode.
 */
package com.app.models.earn

data class BankDetailsRequest(var accountNumber: String, var nameOnAccount: String, var ifscCode: String)
