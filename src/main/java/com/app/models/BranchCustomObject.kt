/*
 * Wraps a single url string, carried in BranchData's customObject field.
 */
package com.app.models

data class BranchCustomObject(
    val url:String
)
