/*
 * Plain data model that pairs a mutable boolean flag with a page number.
 */
package com.app.models.earn

data class ReferAndEarnRequest(
    var afterShopCreated: Boolean,
    var pageNo: Int
)
