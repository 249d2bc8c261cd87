/*
 * Immutable data model for referee details, where only status may be null.
 */
package com.app.models.earn

data class RefereeSection(
    val info: String,
    val isVerified: Boolean,
    val mobile: String,
    val signupText: String,
    val status: String?
)
