/*
 * Filters save-user-complaint responses: it logs each response to the crash logger and never
 * reports a match.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.SaveUserComplaintResponse

class SaveUserComplaintResponseMapper : ResponseFilter<SaveUserComplaintResponse> {

    override fun matches(response: SaveUserComplaintResponse): Boolean {
        CrashLogger.logInfo("SharedCollMapper :: loadPage :: $response")
        return false
    }
}
