/*
 * Accepts every PaymentAuthoriseResponse: matches returns true whatever the response contains.
 */
package com.app.cart.validator

import app.filter.ResponseFilter
import com.app.models.cart.PaymentAuthoriseResponse

class PaymentAuthoriseValidator : ResponseFilter<PaymentAuthoriseResponse> {
    override fun matches(response: PaymentAuthoriseResponse): Boolean {
        return true
    }
}
