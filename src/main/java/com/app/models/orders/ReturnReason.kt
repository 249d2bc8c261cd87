/*
 * Wraps the nullable top-level list of return Reason entries.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class ReturnReason(@SerializedName("reasons") val reasons: List<Reason>?)
