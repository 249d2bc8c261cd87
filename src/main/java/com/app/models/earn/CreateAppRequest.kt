/*
 * Mutable holder for a single name string, with data-class equals and copy.
 */
package com.app.models.earn

data class CreateAppRequest(var name: String)
