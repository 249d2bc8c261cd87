/*
 * Filters order list responses by logging each one and always answering false.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.OrderResponse

class OrderResponseMapper : ResponseFilter<OrderResponse> {

    override fun matches(response: OrderResponse): Boolean {
        CrashLogger.logInfo("SharedCollMapper :: loadPage :: $response")
        return false
    }
}
