/*
 * Accepts every AddToCartResponse: matches returns true whatever the response contains.
 */
package com.app.cart.validator

import app.filter.ResponseFilter
import com.app.models.cart.AddToCartResponse

class AddToCartValidator : ResponseFilter<AddToCartResponse> {
    override fun matches(response: AddToCartResponse): Boolean {
        return true
    }
}
