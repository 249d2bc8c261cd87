/*
 * Holds the cart details reply that Gson maps from JSON: payment methods, the shopping cart, saved
 * addresses and payable amounts for prepaid and cash-on-delivery.
 */
package com.app.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Amounts are nullable integers. Of the three Boolean flags, only showPrepaid declares a default
 * of true; addressPreFilled and showCOD default to false.
 */
data class CartDetailsData(
    @SerializedName("paymentMethods") val paymentMethods: PaymentMethods?,
    @SerializedName("shoppingCart") val shoppingCart: ShoppingCart?,
    @SerializedName("addresses") val addressList: ArrayList<AddressData>?,
    @SerializedName("addressPreFilled")val addressPreFilled : Boolean = false ,
    @SerializedName("prepaidPayableAmount") val prepaidPayableAmount: Int?,
    @SerializedName("codPayableAmount") val codPayableAmount: Int?,
    @SerializedName("prepaidCashback") val prepaidCashback: Int?,
    @SerializedName("codCharges") val codCharges: Int?,
    @SerializedName("showCOD") val showCOD: Boolean = false,
    @SerializedName("showPrepaid")val showPrepaid : Boolean = true
)
