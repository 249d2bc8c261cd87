/*
 * Accepts every wishlist response, since matches returns true for any input.
 */
package com.app.validators

import app.filter.ResponseFilter
import com.app.models.product.WishListResponse

class WishListResponseValidator : ResponseFilter<WishListResponse> {
    override fun matches(response: WishListResponse): Boolean {
        return true
    }
}
