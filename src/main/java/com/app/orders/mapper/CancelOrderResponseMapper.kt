/*
 * Filters cancel-order responses: it logs every response to the crash logger and always returns
 * false.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.CancelOrderResponse

class CancelOrderResponseMapper : ResponseFilter<CancelOrderResponse> {

    override fun matches(response: CancelOrderResponse): Boolean {
        CrashLogger.logInfo("CancelOrderResponseMapper :: loadPage :: $response")
        return false
    }
}
