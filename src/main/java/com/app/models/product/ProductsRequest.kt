package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * The product page to load: pageNo counts from 1, categoryId/sortBy/query narrow the list.
 */
data class ProductsRequest(
    @SerializedName("pageNo") var pageNo: Int = 0,
    @SerializedName("categoryId") var categoryId: Int? = null,
    @SerializedName("sortBy") var sortBy: String? = null,
    @SerializedName("query") var query: String? = null
)
