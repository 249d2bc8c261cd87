/*
 * Accepts every customer response, because matches returns true whatever the response holds.
 */
package com.app.validators

import app.filter.ResponseFilter
import com.app.models.customer.CustomerResponse

class CustomerResponseValidator : ResponseFilter<CustomerResponse> {
    override fun matches(response: CustomerResponse): Boolean {
        return true
    }
}
