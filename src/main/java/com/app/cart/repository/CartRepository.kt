/*
 * Wraps each CartService call in its own anonymous NetworkBoundResource and returns that object's
 * getResult() LiveData of Resource. All six methods set the resource hooks the same way:
 * createCall forwards the caller's arguments to the matching endpoint, shouldFetch answers true,
 * shouldCache answers false, saveCallResult stores nothing, processResponse returns its input
 * unchanged and loadFromDisk returns NullInitLiveData.create(). They differ in the validator that
 * getMapper returns and in loadFromDatabase, where add-to-cart and size chart write request values
 * into the response before emitting it. Each call builds a new resource object, so requests share
 * no state.
 */
package com.app.cart.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.repository.NetworkBoundResource
import app.util.CrashLogger
import app.util.NullInitLiveData
import com.app.cart.api.CartService
import com.app.cart.validator.AddToCartValidator
import com.app.cart.validator.CartDetailsValidator
import com.app.cart.validator.PaymentAuthoriseValidator
import com.app.cart.validator.PaymentValidator
import com.app.cart.validator.PinCodeValidator
import com.app.cart.validator.SizeChartValidator
import com.app.models.Resource
import com.app.models.cart.AddToCartRequest
import com.app.models.cart.AddToCartResponse
import com.app.models.cart.CartAuthoriseRequest
import com.app.models.cart.CartDetailsResponse
import com.app.models.cart.CartRedirectRequest
import com.app.models.cart.PaymentAuthoriseResponse
import com.app.models.cart.PaymentResponse
import com.app.models.cart.PinCodeResponse
import com.app.models.cart.SizeChartResponse

/**
 * Holds only the injected service. Each method builds its request-specific resource on demand, and
 * the anonymous object's overrides capture that method's arguments.
 */
class CartRepository(val service: CartService) {

    /**
     * Posts the add-to-cart request. The emitted response carries the requested productId in its
     * id field, which loadFromDatabase sets.
     */
    fun addToCart(request: AddToCartRequest): LiveData<Resource<AddToCartResponse>> {
        return object : NetworkBoundResource<AddToCartResponse, AddToCartResponse>() {
            override fun onFetchFailed(message: String?) {
                // A null message is interpolated as the text null, so the log line reads
                // onFetchFailed : null.
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            override fun createCall(): LiveData<ApiResponse<AddToCartResponse>> {
                return service.addToCart(request)
            }

            override fun loadFromDisk(): LiveData<AddToCartResponse> {
                return NullInitLiveData.create()
            }

            /**
             * AddToCartValidator.matches returns true for every response, so this mapper places no
             * condition on the payload.
             */
            override fun getMapper(): ResponseFilter<AddToCartResponse> {
                return AddToCartValidator()
            }

            override fun loadFromDatabase(items: AddToCartResponse): LiveData<AddToCartResponse> {
                // the response is tagged with the requested product's id
                items.id = request.productId
                // The same mutated response instance becomes the LiveData's initial value.
                return MutableLiveData(items)
            }

            override fun processResponse(data: AddToCartResponse): AddToCartResponse {
                return data
            }

            override fun saveCallResult(items: AddToCartResponse) {
                // nothing is persisted
            }

            /**
             * Add-to-cart responses are reported as not encrypted. Only the size chart reads this
             * answer from a flag in the payload.
             */
            override fun isEncrypted(data: AddToCartResponse): Boolean {
                return false
            }

            override fun shouldFetch(data: AddToCartResponse?): Boolean {
                return true
            }

            override fun shouldCache(data: AddToCartResponse): Boolean {
                return false
            }
        }.getResult()
    }

    /**
     * Takes a full AddToCartRequest but sends only its productId and variantId as query
     * parameters. No other field of the request is used.
     */
    fun getCartDetails(request: AddToCartRequest): LiveData<Resource<CartDetailsResponse>> {
        return object : NetworkBoundResource<CartDetailsResponse, CartDetailsResponse>() {
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            override fun createCall(): LiveData<ApiResponse<CartDetailsResponse>> {
                return service.getCartDetails(request.productId, request.variantId)
            }

            override fun loadFromDisk(): LiveData<CartDetailsResponse> {
                return NullInitLiveData.create()
            }

            override fun getMapper(): ResponseFilter<CartDetailsResponse> {
                return CartDetailsValidator()
            }

            override fun loadFromDatabase(items: CartDetailsResponse): LiveData<CartDetailsResponse> {
                // Unlike add-to-cart, this method emits the response untouched.
                return MutableLiveData(items)
            }

            override fun processResponse(data: CartDetailsResponse): CartDetailsResponse {
                return data
            }

            override fun saveCallResult(items: CartDetailsResponse) {
                // nothing is persisted
            }

            override fun isEncrypted(data: CartDetailsResponse): Boolean {
                return false
            }

            override fun shouldFetch(data: CartDetailsResponse?): Boolean {
                return true
            }

            override fun shouldCache(data: CartDetailsResponse): Boolean {
                return false
            }
        }.getResult()
    }

    /**
     * Passes the pin code string through as it is. This method does no trimming or format check.
     */
    fun getCityState(pinCode : String): LiveData<Resource<PinCodeResponse>> {
        return object : NetworkBoundResource<PinCodeResponse, PinCodeResponse>() {
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            override fun createCall(): LiveData<ApiResponse<PinCodeResponse>> {
                return service.getCityState(pinCode)
            }

            override fun loadFromDisk(): LiveData<PinCodeResponse> {
                return NullInitLiveData.create()
            }

            override fun getMapper(): ResponseFilter<PinCodeResponse> {
                return PinCodeValidator()
            }

            override fun loadFromDatabase(items: PinCodeResponse): LiveData<PinCodeResponse> {
                return MutableLiveData(items)
            }

            override fun processResponse(data: PinCodeResponse): PinCodeResponse {
                return data
            }

            override fun saveCallResult(items: PinCodeResponse) {
                // nothing is persisted
            }

            override fun isEncrypted(data: PinCodeResponse): Boolean {
                return false
            }

            override fun shouldFetch(data: PinCodeResponse?): Boolean {
                return true
            }

            override fun shouldCache(data: PinCodeResponse): Boolean {
                return false
            }
        }.getResult()
    }

    /**
     * Fetches a product's size chart. This is the only method whose encryption answer and emitted
     * value depend on the response content.
     */
    fun getSizeChart(productId: Long): LiveData<Resource<SizeChartResponse>> {
        return object : NetworkBoundResource<SizeChartResponse, SizeChartResponse>() {
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            override fun createCall(): LiveData<ApiResponse<SizeChartResponse>> {
                return service.getSizeChart(productId)
            }

            override fun loadFromDisk(): LiveData<SizeChartResponse> {
                return NullInitLiveData.create()
            }

            /**
             * SizeChartValidator.matches returns false for every response, while the other five
             * validators return true.
             */
            override fun getMapper(): ResponseFilter<SizeChartResponse> {
                return SizeChartValidator()
            }

            /**
             * Emits a stamped response only when sizeChartData is present. A response without
             * chart data yields NullInitLiveData.create() instead of the unset liveData created
             * above.
             */
            override fun loadFromDatabase(items: SizeChartResponse): LiveData<SizeChartResponse> {
                val liveData = MutableLiveData<SizeChartResponse>()

                if (items.sizeChartData != null) {
                    // Example: for productId 42, timeInMillis becomes the current
                    // System.currentTimeMillis() reading and productId becomes 42, replacing any
                    // values the server sent in those two fields.
                    items.timeInMillis = System.currentTimeMillis()
                    items.productId = productId
                    // LiveData.setValue throws when called off the main thread, so this path must
                    // run there. The MutableLiveData(items) constructor used by the other methods
                    // sets the initial value without that check.
                    liveData.value = items
                } else {
                    return NullInitLiveData.create()
                }

                return liveData
            }

            override fun processResponse(data: SizeChartResponse): SizeChartResponse {
                return data
            }

            override fun saveCallResult(items: SizeChartResponse) {
                // nothing is persisted
            }

            override fun isEncrypted(data: SizeChartResponse): Boolean {
                // A missing flag counts as not encrypted: null or false gives false, and true
                // gives true.
                return data.isEncrypted ?: false
            }

            override fun shouldFetch(data: SizeChartResponse?): Boolean {
                return true
            }

            override fun shouldCache(data: SizeChartResponse): Boolean {
                return false
            }
        }.getResult()
    }

    /**
     * Posts the redirect request and emits the PaymentResponse unchanged. No field of the request
     * is copied into the response.
     */
    fun redirectPayment(request : CartRedirectRequest): LiveData<Resource<PaymentResponse>> {
        return object : NetworkBoundResource<PaymentResponse, PaymentResponse>() {
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            override fun createCall(): LiveData<ApiResponse<PaymentResponse>> {
                return service.redirectPayment(request)
            }

            override fun loadFromDisk(): LiveData<PaymentResponse> {
                return NullInitLiveData.create()
            }

            override fun getMapper(): ResponseFilter<PaymentResponse> {
                return PaymentValidator()
            }

            override fun loadFromDatabase(items: PaymentResponse): LiveData<PaymentResponse> {
                return MutableLiveData(items)
            }

            override fun processResponse(data: PaymentResponse): PaymentResponse {
                return data
            }

            override fun saveCallResult(items: PaymentResponse) {
                // nothing is persisted
            }

            override fun isEncrypted(data: PaymentResponse): Boolean {
                return false
            }

            override fun shouldFetch(data: PaymentResponse?): Boolean {
                return true
            }

            override fun shouldCache(data: PaymentResponse): Boolean {
                return false
            }
        }.getResult()
    }

    /**
     * Uses the same pass-through hooks as redirectPayment. Because shouldCache answers false and
     * saveCallResult is empty, this class keeps nothing from an authorisation between calls.
     */
    fun authorisePayment(request : CartAuthoriseRequest): LiveData<Resource<PaymentAuthoriseResponse>> {
        return object : NetworkBoundResource<PaymentAuthoriseResponse, PaymentAuthoriseResponse>() {
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }

            override fun createCall(): LiveData<ApiResponse<PaymentAuthoriseResponse>> {
                return service.authorisePayment(request)
            }

            override fun loadFromDisk(): LiveData<PaymentAuthoriseResponse> {
                return NullInitLiveData.create()
            }

            override fun getMapper(): ResponseFilter<PaymentAuthoriseResponse> {
                return PaymentAuthoriseValidator()
            }

            override fun loadFromDatabase(items: PaymentAuthoriseResponse): LiveData<PaymentAuthoriseResponse> {
                return MutableLiveData(items)
            }

            override fun processResponse(data: PaymentAuthoriseResponse): PaymentAuthoriseResponse {
                return data
            }

            override fun saveCallResult(items: PaymentAuthoriseResponse) {
                // nothing is persisted
            }

            override fun isEncrypted(data: PaymentAuthoriseResponse): Boolean {
                return false
            }

            /**
             * As in every method here, this hook answers true whatever the data argument is, null
             * included.
             */
            override fun shouldFetch(data: PaymentAuthoriseResponse?): Boolean {
                return true
            }

            override fun shouldCache(data: PaymentAuthoriseResponse): Boolean {
                return false
            }
        }.getResult()
    }
}
