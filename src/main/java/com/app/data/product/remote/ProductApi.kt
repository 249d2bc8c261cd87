package com.app.data.product.remote

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.customer.CustomerResponse
import com.app.models.product.HelpResponse
import com.app.models.product.OnPageLoadResponse
import com.app.models.product.ProductsResponse
import com.app.models.product.WishListRequest
import com.app.models.product.WishListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for the product lists, the saved (wishlist) products, the shop header and the
 * help number. A null query parameter is left out of the URL.
 */
interface ProductApi {
    @GET("help")
    fun getHelpNumber(): LiveData<ApiResponse<HelpResponse>>

    @GET("customer")
    fun getCustomers(@Query("customerId") customerId: Int): LiveData<ApiResponse<CustomerResponse>>

    @GET("onpageload")
    fun getOnPageLoad(): LiveData<ApiResponse<OnPageLoadResponse>>

    @GET("product/list")
    fun getProducts(@Query("pageNo") pageNo: Int,
                    @Query("categoryId") categoryId: Int?,
                    @Query("sortBy") sortBy: String?,
                    @Query("query") query: String?): LiveData<ApiResponse<ProductsResponse>>

    @GET("product/search")
    fun searchProducts(@Query("pageNo") pageNo: Int,
                       @Query("categoryId") categoryId: Int?,
                       @Query("sortBy") sortBy: String?,
                       @Query("query") query: String?): LiveData<ApiResponse<ProductsResponse>>

    @GET("product/wishlist")
    fun getWishlistProducts(@Query("pageNo") pageNo: Int,
                            @Query("categoryId") categoryId: Int?): LiveData<ApiResponse<ProductsResponse>>

    @POST("product/wishlist/toggle")
    fun toggleWishlist(@Body request: WishListRequest): LiveData<ApiResponse<WishListResponse>>
}
