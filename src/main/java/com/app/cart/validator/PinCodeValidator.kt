/*
 * Accepts every PinCodeResponse: matches returns true whatever the response contains.
 */
package com.app.cart.validator

import app.filter.ResponseFilter
import com.app.models.cart.PinCodeResponse

class PinCodeValidator : ResponseFilter<PinCodeResponse> {
    override fun matches(response: PinCodeResponse): Boolean {
        return true
    }
}
