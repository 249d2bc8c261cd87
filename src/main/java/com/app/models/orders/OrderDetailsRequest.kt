/*
 * Request body that names one order by its orderId to fetch its details.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class OrderDetailsRequest(@SerializedName("orderId") val orderId: Long)
