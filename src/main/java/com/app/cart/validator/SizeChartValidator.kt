/*
 * Rejects every SizeChartResponse: matches returns false whatever the response contains.
 */
package com.app.cart.validator

import app.filter.ResponseFilter
import com.app.models.cart.SizeChartResponse

class SizeChartValidator: ResponseFilter<SizeChartResponse> {
    override fun matches(response: SizeChartResponse): Boolean {
        return false
    }
}
