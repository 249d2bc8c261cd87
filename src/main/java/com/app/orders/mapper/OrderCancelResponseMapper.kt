/*
 * Filters order cancel responses by logging each one and always reporting no match.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.OrderCancelResponse

class OrderCancelResponseMapper : ResponseFilter<OrderCancelResponse> {

    override fun matches(response: OrderCancelResponse): Boolean {
        CrashLogger.logInfo("SharedCollMapper :: loadPage :: $response")
        return false
    }
}
