/*
 * Filters order cancel reason responses: each one is logged through the crash logger, and matches
 * always returns false.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.OrderCancelReasonResponse

class OrderCancelReasonResponseMapper : ResponseFilter<OrderCancelReasonResponse> {
    override fun matches(response: OrderCancelReasonResponse): Boolean {
        CrashLogger.logInfo("OrderCancelReasonResponse :: loadPage :: $response")
        return false
    }
}
