package com.app.di.analytics

import com.app.di.cart.ProductRepository
import com.app.di.mapper.ProductListViewModel

/**
 * The saved (wishlisted) products list, screen code 1001: its pages come from the wishlist call.
 */
class SavedViewModel(repository: ProductRepository) : ProductListViewModel(repository)
