/*
 * Filters return product image upload responses: each one is written to the crash logger, and
 * matches always returns false.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.ReturnProductUploadResponse

class ReturnProductUploadResponseMapper : ResponseFilter<ReturnProductUploadResponse> {

    override fun matches(response: ReturnProductUploadResponse): Boolean {
        CrashLogger.logInfo("ReturnUploadProductResponseMapper :: loadPage :: $response")
        return false
    }
}
