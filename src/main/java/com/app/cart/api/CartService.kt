/*
 * Declares the Retrofit endpoints for the cart, size-chart, pin-code lookup and payment flows.
 * Every method returns LiveData<ApiResponse<T>> instead of a Call, so the Retrofit instance that
 * builds this interface needs a call adapter that produces that type. CartRepository consumes each
 * endpoint through createCall.
 */
package com.app.cart.api

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.cart.AddToCartRequest
import com.app.models.cart.AddToCartResponse
import com.app.models.cart.CartAuthoriseRequest
import com.app.models.cart.CartDetailsResponse
import com.app.models.cart.CartRedirectRequest
import com.app.models.cart.PaymentAuthoriseResponse
import com.app.models.cart.PaymentResponse
import com.app.models.cart.PinCodeResponse
import com.app.models.cart.SizeChartResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CartService {
    @POST("checkout/addtocart")
    fun addToCart(@Body request: AddToCartRequest) : LiveData<ApiResponse<AddToCartResponse>>

    /**
     * Retrofit drops a query parameter whose value is null, so a null variantId sends a request
     * with productId only.
     */
    @GET("checkout/cart")
    fun getCartDetails(@Query("productId") productId : Long,
                       @Query("variantId") variantId : String?) : LiveData<ApiResponse<CartDetailsResponse>>

    @GET("product/getsizechart")
    fun getSizeChart(@Query("productId") productId: Long) : LiveData<ApiResponse<SizeChartResponse>>

    @GET("checkout/getcitystate")
    fun getCityState(@Query("pincode") pinCode: String) : LiveData<ApiResponse<PinCodeResponse>>

    @POST("checkout/cart/redirect")
    fun redirectPayment(@Body request: CartRedirectRequest) : LiveData<ApiResponse<PaymentResponse>>

    @POST("checkout/authorise")
    fun authorisePayment(@Body request: CartAuthoriseRequest) : LiveData<ApiResponse<PaymentAuthoriseResponse>>
}
