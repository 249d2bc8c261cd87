/*
 * Gson envelope carrying one page of products in data, beside a nullable isEncrypted flag.
 */
package com.app.models.product

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: ProductsData?
) : NetworkResponseModel
