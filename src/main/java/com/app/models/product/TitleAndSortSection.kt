package com.app.models.product

/**
 * The sort row above the product list.
 */
data class TitleAndSortSection(
    val sortBy: String?,
    val sortByName: String?,
    val sorts: ArrayList<Sort>
)
