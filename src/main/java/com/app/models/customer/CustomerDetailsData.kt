package com.app.models.customer

import java.util.ArrayList

/**
 * CustomerDetailsData class.
 */
data class CustomerDetailsData(
    val invite: InviteData?,
    val customers: ArrayList<CustomerListData>?
)
