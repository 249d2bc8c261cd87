package com.app.models.product

import com.google.gson.annotations.SerializedName

/**
 * One page of products; filters and sorts come with the first page.
 */
data class ProductsData(
    @SerializedName("products") val products: ArrayList<Product>?,
    @SerializedName("filters") val filters: ArrayList<Filter>?,
    @SerializedName("appliedFilters") val appliedFilters: ArrayList<Filter>?,
    @SerializedName("sorts") val sorts: ArrayList<Sort>?,
    @SerializedName("sortBy") val sortBy: String?,
    @SerializedName("sortByName") val sortByName: String?,
    @SerializedName("noResultmessage") val noResultmessage: String?
)
