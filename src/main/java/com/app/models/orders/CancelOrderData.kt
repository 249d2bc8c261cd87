/*
 * Wraps an optional message string from a cancel-order reply's data.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class CancelOrderData(@SerializedName("message") val message: String?)
