/*
 * Restarts the inherited product listing as a text search, clearing sort and category and loading
 * again from page zero.
 */
package com.app.di.checkout

import com.app.di.cart.ProductRepository
import com.app.di.mapper.ProductListViewModel

class ProductSearchViewModel
constructor(
        repository: ProductRepository) : ProductListViewModel(repository) {
    var selectedId : Long? = null
    fun search(searchText: String) {
        // Start a fresh listing for the new query
        val request = productsRequest
        request.query = searchText
        request.sortBy = null
        request.categoryId = null
        request.pageNo = 0
        // Cleared before loadNextPage so the new query starts with no load marked as running.
        loading = false
        loadNextPage()
    }
}
