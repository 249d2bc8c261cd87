/*
 * Accepts every PaymentResponse: matches returns true whatever the response contains.
 */
package com.app.cart.validator

import app.filter.ResponseFilter
import com.app.models.cart.PaymentResponse

class PaymentValidator : ResponseFilter<PaymentResponse> {
    override fun matches(response: PaymentResponse): Boolean {
        return true
    }
}
