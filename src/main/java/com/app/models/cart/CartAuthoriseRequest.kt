/*
 * Pairs a payment id with a payment mode for cart authorisation.
 */
package com.app.models.cart

data class CartAuthoriseRequest (var paymentId: String, var paymentMode: String)
