/*
 * Accepts every help response: matches returns true for any input.
 */
package com.app.validators

import app.filter.ResponseFilter
import com.app.models.product.HelpResponse

class HelpResponseValidator : ResponseFilter<HelpResponse> {
    override fun matches(response: HelpResponse): Boolean {
        return true
    }
}
