/*
 * Mutable holder for one mobile number string, with data-class equals and copy.
 */
package com.app.models.earn

data class PaytmNumberRequest(var mobile: String)
