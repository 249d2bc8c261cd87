/*
 * Mutable data model that wraps a single type string.
 */
package com.app.models.earn

data class ReferralRequest(
    var type: String,
)
