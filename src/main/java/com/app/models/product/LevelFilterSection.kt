package com.app.models.product

/**
 * The filter rows above the product list: the filters to pick from and those applied.
 */
data class LevelFilterSection(
    val filters: ArrayList<Filter>,
    val appliedFilters: ArrayList<Filter>?
)
