/*
 * Holds the orderID string of a return upload; the field is mutable and nullable.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

data class ReturnUploadData(@SerializedName("orderID") var orderID: String?)
