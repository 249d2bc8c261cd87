/*
 * Carries product, contact and delivery address fields for a cart redirect.
 */
package com.app.models.cart

/**
 * All fields are mutable; variantId, addressId and mode default to null.
 */
data class CartRedirectRequest(
    var productId : Long,
    var name : String,
    var mobile : String,
    var streetAddress : String,
    var state : String,
    var city : String,
    var pincode : String,
    var variantId: String? = null,
    var addressId: String? = null,
    var mode : String? = null
)
