/*
 * Accepts every products response, because matches returns true whatever it contains.
 */
package com.app.validators

import app.filter.ResponseFilter
import com.app.models.product.ProductsResponse

class ProductsResponseValidator : ResponseFilter<ProductsResponse> {
    override fun matches(response: ProductsResponse): Boolean {
        return true
    }
}
