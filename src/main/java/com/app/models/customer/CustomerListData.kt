package com.app.models.customer

/**
 * CustomerListData class.
 */
data class CustomerListData(
    val ordersText: String?,
    val joinedText: String?,
    val mobile: String?,
    val message: String?
)
