/*
 * Gson-parsed add-to-cart reply; result and message may be null, while id is a non-null Long read
 * from the JSON key "id".
 */
package com.app.models.cart

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class AddToCartResponse(@SerializedName("result") val result: String?,
                             @SerializedName("message") val message: String?,
                             var id: Long
                             ) : NetworkResponseModel
