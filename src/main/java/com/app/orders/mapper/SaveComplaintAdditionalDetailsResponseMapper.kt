/*
 * Filters responses from saving extra complaint details: it logs each one through the crash logger
 * and always returns false from matches.
 */
package com.app.orders.mapper

import app.filter.ResponseFilter
import app.util.CrashLogger
import com.app.models.orders.SaveComplaintAdditionalDetailsResponse

class SaveComplaintAdditionalDetailsResponseMapper : ResponseFilter<SaveComplaintAdditionalDetailsResponse> {

    override fun matches(response: SaveComplaintAdditionalDetailsResponse): Boolean {
        CrashLogger.logInfo("SharedCollMapper :: loadPage :: $response")
        return false
    }
}
