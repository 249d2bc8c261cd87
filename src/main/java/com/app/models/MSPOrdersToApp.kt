/*
 * Mutable order record in which every property has a default, so it can be built with no
 * arguments.
 */
package com.app.models

data class MSPOrdersToApp(
    var purchaseId: Int = 0,
    var amount: Int = 0,
    var walletdiscount: Int = 0,
    var source: String = "",
    var paymentMode: String = ""
)
