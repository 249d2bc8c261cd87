/*
 * Gson models for one order's details: OrderDetails nests an Order with holder classes for
 * shipment, buyer, cancel and return error info, price and tracking. Gson fills fields by
 * reflection and ignores Kotlin nullability. Non-null types such as order, buyerJson or
 * PriceJson.shippingCharge are therefore still null when the JSON omits them.
 */
package com.app.models.orders

import com.google.gson.annotations.SerializedName

/**
 * One order with its shipment, buyer, price and cancel/return details.
 */
data class OrderDetails(
    @SerializedName("order") val order: Order,
    @SerializedName("orderStatus") val orderStatus: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("communicationMsgJson") val communicationMsgJson: String?,
    @SerializedName("trackingUrl") val trackingUrl: String?,
    @SerializedName("shipmentJson") val shipmentJson: ShipmentJson?,
    @SerializedName("buyerJson") val buyerJson: BuyerJson,
    @SerializedName("cancelErrorInfo") val cancelErrorInfo: ErrorInfo?,
    @SerializedName("returnErrorInfo") val returnErrorInfo: ErrorInfo?,
    @SerializedName("priceJson") val priceJson: PriceJson?,
    @SerializedName("trackingJson") val trackingJson: TrackingJson?
)

data class ShipmentJson(
    @SerializedName("courierTracking") val courierTracking: String?,
    @SerializedName("courierCompany") val courierCompany: String?
)

data class BuyerJson(
    @SerializedName("buyerName") val buyerName: String?,
    @SerializedName("shippingAddress") val shippingAddress: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
)

/**
 * button is "enabled" or "disabled"; header and title explain a disabled action.
 */
data class ErrorInfo(
    @SerializedName("button") val button: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("title") val title: String?
)

/**
 * shippingCharge is a String here, while Order.shippingCharge is an Int. price and finalPrice are
 * whole-number amounts beside an optional promotions list.
 */
data class PriceJson(
    @SerializedName("shippingCharge") val shippingCharge: String,
    @SerializedName("price") val price: Int,
    @SerializedName("finalPrice") val finalPrice: Int,
    @SerializedName("promotions") val promotions: List<Promotion>?
)

data class Promotion(
    @SerializedName("text") val text: String?,
    @SerializedName("amount") val amount: Int
)

/**
 * deliveryTime stays as the server's text; nothing here parses it into a time.
 */
data class TrackingJson(@SerializedName("deliveryTime") val deliveryTime: String?)
