/*
 * Accepts every CartDetailsResponse: matches returns true whatever the response contains.
 */
package com.app.cart.validator

import app.filter.ResponseFilter
import com.app.models.cart.CartDetailsResponse

class CartDetailsValidator : ResponseFilter<CartDetailsResponse> {
    override fun matches(response: CartDetailsResponse): Boolean {
        return true
    }
}
