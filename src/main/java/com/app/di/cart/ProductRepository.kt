/*
 * Exposes five remote calls (help details, one customer, page-load data, product lists and a
 * wishlist toggle) as LiveData of Resource, each built from its own anonymous
 * NetworkBoundResource. The overrides plug a ProductApi call, a validator from getMapper and fixed
 * policy flags into that base class, and getResult hands back the stream. Every request always
 * fetches, never saves and reads nothing from disk, so data comes only from the network response.
 * Beyond a single call, the only state is the injected service and, for help details, the
 * SessionManager singleton.
 */
package com.app.di.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.NetworkBoundResource
import app.util.CrashLogger
import app.util.NullInitLiveData
import app.util.SessionManager
import com.app.data.product.remote.ProductApi
import com.app.validators.CustomerResponseValidator
import com.app.validators.HelpResponseValidator
import com.app.validators.OnPageLoadResponseValidator
import com.app.validators.ProductsResponseValidator
import com.app.validators.WishListResponseValidator
import com.app.models.Resource
import com.app.models.customer.CustomerResponse
import com.app.models.product.HelpResponse
import com.app.models.product.OnPageLoadResponse
import com.app.models.product.ProductsRequest
import com.app.models.product.ProductsResponse
import com.app.models.product.WishListRequest
import com.app.models.product.WishListResponse

/**
 * A new NetworkBoundResource is created on every method call, so two calls give two independent
 * LiveData streams and two network requests.
 */
class ProductRepository(val service: ProductApi) {

    fun getHelp(): LiveData<Resource<HelpResponse>> {

        return object : NetworkBoundResource<HelpResponse, HelpResponse>() {

            /**
             * Hands back the same response object it received, because transform returns its
             * argument as is, so no field of the data changes here.
             */
            override fun processResponse(response: HelpResponse): HelpResponse {

                transform(response)
                return response
            }

            // ignore save result to database
            override fun saveCallResult(items: HelpResponse) {
            }

            // always fetch from the network
            override fun shouldFetch(response: HelpResponse?): Boolean {
                // Returning true unconditionally means the network call runs even when shouldFetch
                // is given an existing response.
                return true
            }

            // for network connection
            override fun createCall() = service.getHelpNumber()


            // store help details in the session and wrap the result in LiveData
            override fun loadFromDatabase(items: HelpResponse): LiveData<HelpResponse> {
                // Each of the three values is stored as an empty string when data, shopDetail or
                // the field itself is null, and all three writes finish before the wrapped
                // LiveData is returned.
                SessionManager.instance.putSessionString(items.data?.helpNumberText
                        ?: "", "whatsapp_message_customer")
                SessionManager.instance.putSessionString(items.data?.helpNumber
                        ?: "", "number_customer")
                SessionManager.instance.putSessionString(items.data?.shopDetail?.name
                        ?: "", "name_shop")
                // MutableLiveData(items) starts with items as its value, so it holds the response
                // from the moment it is created.
                return MutableLiveData(items)
            }

            // nothing is cached locally
            override fun loadFromDisk(): LiveData<HelpResponse> {
                // Returns a fresh LiveData from the NullInitLiveData factory on every call, never
                // a stored response.
                return NullInitLiveData.factory.create()
            }

            // on error to load
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            // response validator
            override fun getMapper(): HelpResponseValidator {
                // The validator's matches returns true for every help response, so none is
                // rejected by it.
                return HelpResponseValidator()
            }

            // should save result
            override fun shouldSaveResult(data: HelpResponse): Boolean {
                // With false here and an empty saveCallResult, no help response is persisted by
                // this request.
                return false
            }

            // check data is encrypted or not
            override fun shouldTransform(data: HelpResponse): Boolean {
                // The elvis operator turns a missing flag into false: isEncrypted true gives true,
                // while false or null gives false.
                return data.isEncrypted ?: false
            }

            private fun transform(data: HelpResponse): HelpResponse {
                return data
            }

        }.getResult()
    }

    /**
     * customerId is captured by the anonymous object and passed straight to getCustomers when
     * createCall builds the request.
     */
    fun getCustomer(customerId: Int): LiveData<Resource<CustomerResponse>> {

        return object : NetworkBoundResource<CustomerResponse, CustomerResponse>() {

            override fun processResponse(response: CustomerResponse): CustomerResponse {

                // As with help details, the response is returned unchanged because transform
                // returns its input.
                transform(response)
                return response
            }

            // ignore save result to database
            override fun saveCallResult(items: CustomerResponse) {
            }

            // always fetch from the network
            override fun shouldFetch(response: CustomerResponse?): Boolean {
                return true
            }

            // for network connection
            override fun createCall() = service.getCustomers(customerId)


            // wrap the result in LiveData
            override fun loadFromDatabase(items: CustomerResponse): LiveData<CustomerResponse> {
                return MutableLiveData(items)
            }

            // nothing is cached locally
            override fun loadFromDisk(): LiveData<CustomerResponse> {
                return NullInitLiveData.factory.create()
            }

            // on error to load
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            // response validator
            override fun getMapper(): CustomerResponseValidator {
                return CustomerResponseValidator()
            }

            // should save result
            override fun shouldSaveResult(data: CustomerResponse): Boolean {
                return false
            }

            // customer data is never encrypted
            override fun shouldTransform(data: CustomerResponse): Boolean {
                // Unlike the other four requests, this one reports false regardless of anything in
                // the response.
                return false
            }

            private fun transform(data: CustomerResponse): CustomerResponse {
                return data
            }

        }.getResult()
    }

    /**
     * Takes no arguments, so each call issues the same request, and as for help details the
     * response's isEncrypted flag alone decides shouldTransform.
     */
    fun getOnPageLoad(): LiveData<Resource<OnPageLoadResponse>> {

        return object : NetworkBoundResource<OnPageLoadResponse, OnPageLoadResponse>() {

            override fun processResponse(response: OnPageLoadResponse): OnPageLoadResponse {

                transform(response)
                return response
            }

            // ignore save result to database
            override fun saveCallResult(items: OnPageLoadResponse) {
            }

            // always fetch from the network
            override fun shouldFetch(response: OnPageLoadResponse?): Boolean {
                return true
            }

            // for network connection
            override fun createCall() = service.getOnPageLoad()


            // wrap the result in LiveData
            override fun loadFromDatabase(items: OnPageLoadResponse): LiveData<OnPageLoadResponse> {
                // Wraps the network response directly, so observers see exactly the object the
                // call returned.
                return MutableLiveData(items)
            }

            // nothing is cached locally
            override fun loadFromDisk(): LiveData<OnPageLoadResponse> {
                return NullInitLiveData.factory.create()
            }

            // on error to load
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            // response validator
            override fun getMapper(): OnPageLoadResponseValidator {
                return OnPageLoadResponseValidator()
            }

            // should save result
            override fun shouldSaveResult(data: OnPageLoadResponse): Boolean {
                return false
            }

            // check data is encrypted or not
            override fun shouldTransform(data: OnPageLoadResponse): Boolean {
                return data.isEncrypted ?: false
            }

            private fun transform(data: OnPageLoadResponse): OnPageLoadResponse {
                return data
            }

        }.getResult()
    }

    /**
     * isWishlist only matters when the query is empty, because a non-blank query always leads to a
     * search.
     */
    fun getProducts(request: ProductsRequest, isWishlist: Boolean): LiveData<Resource<ProductsResponse>> {

        return object : NetworkBoundResource<ProductsResponse, ProductsResponse>() {

            override fun processResponse(response: ProductsResponse): ProductsResponse {

                transform(response)
                return response
            }

            // ignore save result to database
            override fun saveCallResult(items: ProductsResponse) {
            }

            // always fetch from the network
            override fun shouldFetch(response: ProductsResponse?): Boolean {
                return true
            }

            // for network connection
            override fun createCall() = if (request.query.isNullOrBlank() != true) {
                service.searchProducts(request.pageNo, request.categoryId, request.sortBy, request.query)
            } else if (!isWishlist) {
                service.getProducts(request.pageNo, request.categoryId, request.sortBy, null)
            } else {
                service.getWishlistProducts(request.pageNo, request.categoryId)
            }

            // wrap the result in LiveData
            override fun loadFromDatabase(items: ProductsResponse): LiveData<ProductsResponse> {
                // Product lists are handed on as returned by the chosen endpoint, with no merging
                // of earlier pages here.
                return MutableLiveData(items)
            }

            // nothing is cached locally
            override fun loadFromDisk(): LiveData<ProductsResponse> {
                return NullInitLiveData.factory.create()
            }

            // on error to load
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            // response validator
            override fun getMapper(): ProductsResponseValidator {
                return ProductsResponseValidator()
            }

            // should save result
            override fun shouldSaveResult(data: ProductsResponse): Boolean {
                return false
            }

            // check data is encrypted or not
            override fun shouldTransform(data: ProductsResponse): Boolean {
                return data.isEncrypted ?: false
            }

            private fun transform(data: ProductsResponse): ProductsResponse {
                return data
            }

        }.getResult()
    }

    /**
     * productPosition stays on the client side: the request sent to the server has it set to null,
     * and it is written back onto the response data when the result is wrapped.
     */
    fun toggleWishList(request: WishListRequest): LiveData<Resource<WishListResponse>> {

        return object : NetworkBoundResource<WishListResponse, WishListResponse>() {

            override fun processResponse(response: WishListResponse): WishListResponse {

                transform(response)
                return response
            }

            // ignore save result to database
            override fun saveCallResult(items: WishListResponse) {
            }

            // always fetch from the network
            override fun shouldFetch(response: WishListResponse?): Boolean {
                return true
            }

            // for network connection
            override fun createCall() = service.toggleWishlist(request.copy().apply {
                productPosition = null
            })


            // restore the product position and wrap the result in LiveData
            override fun loadFromDatabase(items: WishListResponse): LiveData<WishListResponse> {
                // When the response has no data nothing is set; otherwise the position from the
                // caller's request, possibly null, replaces whatever the server sent.
                items.data?.productPosition = request.productPosition
                return MutableLiveData(items)
            }

            // nothing is cached locally
            override fun loadFromDisk(): LiveData<WishListResponse> {
                return NullInitLiveData.factory.create()
            }

            // on error to load
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            // response validator
            override fun getMapper(): WishListResponseValidator {
                // Accepts every wishlist response, since matches always returns true.
                return WishListResponseValidator()
            }

            // should save result
            override fun shouldSaveResult(data: WishListResponse): Boolean {
                return false
            }

            // check data is encrypted or not
            override fun shouldTransform(data: WishListResponse): Boolean {
                return data.isEncrypted ?: false
            }

            private fun transform(data: WishListResponse): WishListResponse {
                return data
            }

        }.getResult()
    }
}
