/*
 * Declares the Retrofit endpoints for order lists, single order details, cancel and return
 * reasons, cancelling and returning orders, refund bank details, complaints and return image
 * upload. Every call is a POST, and every call returns LiveData wrapping an ApiResponse, so
 * callers observe the result instead of waiting for it. Retrofit needs a call adapter factory that
 * builds this LiveData type.
 */
package com.app.orders.network

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.orders.CancelBankDetailsRequest
import com.app.models.orders.CancelOrderResponse
import com.app.models.orders.OrderCancelReasonResponse
import com.app.models.orders.OrderCancelRequest
import com.app.models.orders.OrderCancelResponse
import com.app.models.orders.OrderDetailsRequest
import com.app.models.orders.OrderDetailsResponse
import com.app.models.orders.OrderRequest
import com.app.models.orders.OrderResponse
import com.app.models.orders.OrderReturnReasonResponse
import com.app.models.orders.ReturnProductUploadResponse
import com.app.models.orders.SaveComplaintAdditionalDetailsRequest
import com.app.models.orders.SaveComplaintAdditionalDetailsResponse
import com.app.models.orders.SaveUserComplaintRequest
import com.app.models.orders.SaveUserComplaintResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface OrderApi {
    @POST("myorders/list")
    fun getOrderList(@Body request: OrderRequest): LiveData<ApiResponse<OrderResponse>>

    /**
     * Takes the same request and gives the same response type as getOrderList; only the path is
     * different.
     */
    @POST("customerorders/list")
    fun getCustomerOrders(@Body request: OrderRequest): LiveData<ApiResponse<OrderResponse>>

    @POST("order/singleorder")
    fun getSingleOrder(@Body request: OrderDetailsRequest): LiveData<ApiResponse<OrderDetailsResponse>>

    /**
     * Sends no body, while the return reasons call needs an OrderDetailsRequest.
     */
    @POST("mypurchases/ordercancelreasons")
    fun getOrderCancelReasons(): LiveData<ApiResponse<OrderCancelReasonResponse>>

    @POST("mypurchases/orderreturnreasons")
    fun getOrderReturnReasons(@Body request: OrderDetailsRequest): LiveData<ApiResponse<OrderReturnReasonResponse>>

    @POST("mypurchases/cancelorder")
    fun cancelOrder(@Body request: OrderCancelRequest): LiveData<ApiResponse<OrderCancelResponse>>

    /**
     * Uses the same request type as cancelOrder, but the response is CancelOrderResponse, not
     * OrderCancelResponse.
     */
    @POST("mypurchases/returnorder")
    fun returnOrder(@Body request: OrderCancelRequest): LiveData<ApiResponse<CancelOrderResponse>>

    @POST("myorders/saveComplaintAdditionalDetails")
    fun saveComplaintAdditionalDetails(@Body request: SaveComplaintAdditionalDetailsRequest): LiveData<ApiResponse<SaveComplaintAdditionalDetailsResponse>>

    /**
     * Shares its response type with returnOrder.
     */
    @POST("mypurchases/refundbankdetail")
    fun submitRefundBankDetails(@Body request: CancelBankDetailsRequest): LiveData<ApiResponse<CancelOrderResponse>>

    /**
     * Sent as multipart: one file part plus text parts named fileType, uploadId and orderId, each
     * of which the caller must build as a RequestBody.
     */
    @Multipart
    @POST("returnorder/imageupload")
    fun uploadReturnImage(@Part file: MultipartBody.Part, @Part("fileType") fileType: RequestBody, @Part("uploadId") uploadId: RequestBody, @Part("orderId") orderId: RequestBody): LiveData<ApiResponse<ReturnProductUploadResponse>>

    /**
     * The complaint itself is saved here, and saveComplaintAdditionalDetails adds further details
     * through a separate request type.
     */
    @POST("myorders/saveUserComplaint")
    fun saveUserComplaint(@Body request: SaveUserComplaintRequest): LiveData<ApiResponse<SaveUserComplaintResponse>>
}
