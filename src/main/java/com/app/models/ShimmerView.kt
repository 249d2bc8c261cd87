/*
 * Wraps a single mutable type string as a data class value.
 */
package com.app.models

data class ShimmerView(
    var type: String
)
