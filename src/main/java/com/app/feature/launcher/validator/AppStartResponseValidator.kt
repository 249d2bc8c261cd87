/*
 * A response filter whose matches check returns false for every AppStart response, whatever it
 * contains.
 */
package com.app.feature.launcher.validator

import app.filter.ResponseFilter
import com.app.models.AppStartResponse

class AppStartResponseValidator : ResponseFilter<AppStartResponse> {
    // Never matches any AppStart response
    override fun matches(response: AppStartResponse): Boolean {
        return false
    }
}
