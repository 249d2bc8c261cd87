/*
 * Carries a numeric status code and message, an optional reseller price and a success flag.
 */
package com.app.models

data class ErrorEnvelope(val status_code: Int, val status_message: String, val resellerPrice: String?, val success: Boolean)
