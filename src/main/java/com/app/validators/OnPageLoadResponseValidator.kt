/*
 * Accepts every page-load response, since matches returns true regardless of its contents.
 */
package com.app.validators

import app.filter.ResponseFilter
import com.app.models.product.OnPageLoadResponse

class OnPageLoadResponseValidator : ResponseFilter<OnPageLoadResponse> {
    override fun matches(response: OnPageLoadResponse): Boolean {
        return true
    }
}
