/*
 * Request body for adding a product to the cart; variantId stays null when no variant is given.
 */
package com.app.models.cart

data class AddToCartRequest(
    var productId: Long,
    var variantId: String? = null
)
