/*
 * Filters order details responses: it logs the response through the crash logger and always
 * returns false.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.OrderDetailsResponse

class OrderDetailsResponseMapper : ResponseFilter<OrderDetailsResponse> {

    override fun matches(response: OrderDetailsResponse): Boolean {
        CrashLogger.logInfo("SharedCollMapper :: loadPage :: $response")
        return false
    }
}
