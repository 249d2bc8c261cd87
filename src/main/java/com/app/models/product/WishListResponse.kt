/*
 * Gson envelope for a wishlist toggle answer; its data holds only a nullable productPosition, the
 * field name the request also sends.
 */
package com.app.models.product

import com.app.models.NetworkResponseModel
import com.google.gson.annotations.SerializedName

data class WishListResponse(
    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("data") val data: WishListData?
) : NetworkResponseModel

data class WishListData(@SerializedName("productPosition") var productPosition: Int?)
