/*
 * Filters order return reason responses: it logs each response to the crash logger and never
 * reports a match.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.OrderReturnReasonResponse

class OrderReturnReasonResponseMapper : ResponseFilter<OrderReturnReasonResponse> {

    override fun matches(response: OrderReturnReasonResponse): Boolean {
        CrashLogger.logInfo("SharedCollMapper :: loadPage :: $response")
        return false
    }
}
