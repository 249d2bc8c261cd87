/*
 * Mutable data model that wraps a single language string.
 */
package com.app.models.earn

data class UpdateLanguageRequest(
    var language: String,
)
