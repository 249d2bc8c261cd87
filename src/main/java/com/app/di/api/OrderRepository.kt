/*
 * Wraps each order-related OrderApi call in an anonymous NetworkBoundResource and returns the
 * LiveData<Resource<...>> from its getResult(). In every wrapper shouldFetch answers true,
 * shouldSaveResult answers false, saveCallResult does nothing and loadFromDisk gives
 * NullInitLiveData, so no result is kept between calls. The value observers receive is built in
 * loadFromDatabase from the response just received, either the whole response or only its data
 * block. The response's own isEncrypted flag answers isResponseEncrypted, except for refund bank
 * details, which always answers false. Only the order list changes the response in
 * processResponse, where it decrypts the payload with a key read from SessionManager.
 */
package com.app.di.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiResponse
import app.repository.NetworkBoundResource
import app.security.RsaAesDecryptor
import app.util.CrashLogger
import app.util.GsonHelper
import app.util.NullInitLiveData
import app.util.SessionManager
import app.util.StringUtils
import com.app.models.Resource
import com.app.models.orders.CancelBankDetailsRequest
import com.app.models.orders.CancelData
import com.app.models.orders.CancelOrderData
import com.app.models.orders.CancelOrderResponse
import com.app.models.orders.OrderCancelReasonResponse
import com.app.models.orders.OrderCancelRequest
import com.app.models.orders.OrderCancelResponse
import com.app.models.orders.OrderData
import com.app.models.orders.OrderDetailsData
import com.app.models.orders.OrderDetailsRequest
import com.app.models.orders.OrderDetailsResponse
import com.app.models.orders.OrderRequest
import com.app.models.orders.OrderResponse
import com.app.models.orders.OrderReturnReasonResponse
import com.app.models.orders.ReturnProductUploadResponse
import com.app.models.orders.ReturnReason
import com.app.models.orders.ReturnUploadData
import com.app.models.orders.SaveComplaintAdditionalDetailsData
import com.app.models.orders.SaveComplaintAdditionalDetailsRequest
import com.app.models.orders.SaveComplaintAdditionalDetailsResponse
import com.app.models.orders.SaveUserComplaintData
import com.app.models.orders.SaveUserComplaintRequest
import com.app.models.orders.SaveUserComplaintResponse
import com.app.orders.mapper.CancelOrderResponseMapper
import com.app.orders.mapper.OrderCancelReasonResponseMapper
import com.app.orders.mapper.OrderCancelResponseMapper
import com.app.orders.mapper.OrderDetailsResponseMapper
import com.app.orders.mapper.OrderResponseMapper
import com.app.orders.mapper.OrderReturnReasonResponseMapper
import com.app.orders.mapper.ReturnProductUploadResponseMapper
import com.app.orders.mapper.SaveComplaintAdditionalDetailsResponseMapper
import com.app.orders.mapper.SaveUserComplaintResponseMapper
import com.app.orders.network.OrderApi
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Repository class for Orders related networking work
 */
class OrderRepository(val service: OrderApi) {


    /**
     * Fetches one page of orders and emits the whole OrderResponse, with the request's pageNo
     * copied into its data block so observers can tell which page arrived.
     */
    fun getOrders(
        request: OrderRequest
    ): LiveData<Resource<OrderResponse>> {

        return object :
            NetworkBoundResource<OrderResponse, OrderResponse>() {

            /**
             * Nothing is persisted, and shouldSaveResult below answers false, so the response
             * lives only in the LiveData built by loadFromDatabase.
             */
            override fun saveCallResult(items: OrderResponse) {
            }

            /**
             * Answers true whatever value is passed in, because loadFromDisk offers no cached
             * orders to serve instead.
             */
            override fun shouldFetch(data: OrderResponse?): Boolean {
                return true
            }

            override fun shouldSaveResult(data: OrderResponse): Boolean {
                return false
            }

            /**
             * A missing flag counts as unencrypted: isEncrypted = null gives false, and
             * isEncrypted = true gives true.
             */
            override fun isResponseEncrypted(data: OrderResponse): Boolean {
                return data.isEncrypted ?: false
            }

            /**
             * No cache exists, so the shared instance from NullInitLiveData.getInstance() is
             * returned instead of a new LiveData.
             */
            override fun loadFromDisk(): LiveData<OrderResponse> {
                return NullInitLiveData.getInstance()
            }

            /**
             * Despite its name, this reads no database and wraps the response just received. With
             * a non-null data block, the request's pageNo is written into it (request pageNo 3
             * leaves data.pageNo = 3) and the full response is emitted. With null data the shared
             * NullInitLiveData is returned.
             */
            override fun loadFromDatabase(items: OrderResponse): LiveData<OrderResponse> {
                val orderData = items.data
                if (orderData != null) {
                    orderData.pageNo = request.pageNo
                    return MutableLiveData(items)
                } else
                    return NullInitLiveData.getInstance()
            }

            override fun createCall(): LiveData<ApiResponse<OrderResponse>> {
                // customerRequest picks the endpoint: true calls getCustomerOrders and false calls
                // getOrderList, both with the same request object.
                return if (request.customerRequest)
                    service.getCustomerOrders(request)
                else
                    service.getOrderList(request)

            }

            /**
             * Of all the calls in this class, this is the only processResponse that changes the
             * response.
             */
            override fun processResponse(data: OrderResponse): OrderResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: OrderResponse): OrderResponse {
                // The key is read from the session each time a response is prepared. If
                // StringUtils counts it as null, empty or null text, the response is returned
                // exactly as the server sent it.
                var key = SessionManager.getInstance().getSessionString("KEY_MISSING")
                if (!StringUtils.isNullOrEmptyOrNullString(key)) {
                    // When a key is present, encryptData must be non-null or the !! throws
                    // NullPointerException. Its encrypted text and encrypted secret key go with
                    // the session key into decryptResponse, and the string it returns is parsed
                    // below.
                    var decryptHelper = RsaAesDecryptor()
                    val decryptedString = decryptHelper.decryptResponse(
                            key,
                            data.encryptData!!.encryptedTextString, data.encryptData.encryptedSecretKey
                    )
                    // The parsed OrderData replaces data.data on the same response object, which
                    // is then returned, so later steps see the decrypted block and not the
                    // encrypted one.
                    data.data = GsonHelper.fromJson<OrderData>(decryptedString, OrderData::class.java, "")
                }
                return data
            }

            /**
             * A new OrderResponseMapper is built on every call to getMapper and is not shared.
             */
            override fun getMapper(): OrderResponseMapper {
                return OrderResponseMapper()
            }

            /**
             * Failures are only logged at info level through CrashLogger and are not retried here.
             * A null message is printed as the text null by the string template.
             */
            override fun onFetchFailed(message: String?) {
                CrashLogger.logInfo("onFetchFailed : $message")
            }
        }.getResult()
    }

    /**
     * Fetches one order and emits only its OrderDetailsData, not the wrapping response, with the
     * requested orderId written into it.
     */
    fun getOrderDetails(
        request: OrderDetailsRequest
    ): LiveData<Resource<OrderDetailsData>> {

        return object :
            NetworkBoundResource<OrderDetailsResponse, OrderDetailsData>() {

            override fun saveCallResult(items: OrderDetailsResponse) {

            }

            override fun shouldFetch(data: OrderDetailsData?): Boolean {
                return true
            }

            override fun shouldSaveResult(data: OrderDetailsResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: OrderDetailsResponse): Boolean {
                return data.isEncrypted ?: false
            }

            override fun loadFromDisk(): LiveData<OrderDetailsData> {
                return NullInitLiveData.getInstance()
            }

            /**
             * The orderId comes from the request, so the emitted value carries the id that was
             * asked for whatever the body held. Assigning value uses LiveData.setValue, which
             * throws IllegalStateException off the main thread. The MutableLiveData(value)
             * constructor used elsewhere in this class makes no such check. Null data yields
             * NullInitLiveData.
             */
            override fun loadFromDatabase(items: OrderDetailsResponse): LiveData<OrderDetailsData> {
                val updateData = items.data
                if (updateData != null) {
                    val dbLiveData = MutableLiveData<OrderDetailsData>()
                    updateData.orderId = request.orderId
                    dbLiveData.value = updateData
                    return dbLiveData
                } else
                    return NullInitLiveData.getInstance()
            }

            /**
             * The request goes unchanged to getSingleOrder, and its orderId is read again in
             * loadFromDatabase.
             */
            override fun createCall(): LiveData<ApiResponse<OrderDetailsResponse>> {
                return service.getSingleOrder(request)
            }

            override fun processResponse(data: OrderDetailsResponse): OrderDetailsResponse {
                return prepareResponse(data)
            }

            /**
             * Returns its argument unchanged; this response needs no decryption or rewriting.
             */
            private fun prepareResponse(data: OrderDetailsResponse): OrderDetailsResponse {
                return data
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }


            override fun getMapper(): OrderDetailsResponseMapper {
                return OrderDetailsResponseMapper()
            }
        }.getResult()
    }

    /**
     * Sends the cancel request and emits only the CancelData block of the reply, or
     * NullInitLiveData when the reply has none.
     */
    fun cancelOrder(
            request: OrderCancelRequest
    ): LiveData<Resource<CancelData>> {

        return object : NetworkBoundResource<OrderCancelResponse, CancelData>() {
            override fun saveCallResult(items: OrderCancelResponse) {
            }

            override fun shouldFetch(data: CancelData?): Boolean {
                return true
            }

            override fun loadFromDisk(): LiveData<CancelData> {
                return NullInitLiveData.getInstance()
            }

            /**
             * Uses setValue on a fresh MutableLiveData, so the same main-thread rule as in
             * getOrderDetails applies here.
             */
            override fun loadFromDatabase(items: OrderCancelResponse): LiveData<CancelData> {
                val cancelData = items.data
                if (cancelData != null) {
                    val dbLiveData = MutableLiveData<CancelData>()
                    dbLiveData.value = cancelData
                    return dbLiveData
                } else
                    return NullInitLiveData.getInstance()
            }

            override fun shouldSaveResult(data: OrderCancelResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: OrderCancelResponse): Boolean {
                return data.isEncrypted ?: false
            }

            override fun createCall(): LiveData<ApiResponse<OrderCancelResponse>> {
                return service.cancelOrder(request)
            }

            override fun processResponse(data: OrderCancelResponse): OrderCancelResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: OrderCancelResponse): OrderCancelResponse {
                return data
            }

            override fun getMapper(): OrderCancelResponseMapper {
                return OrderCancelResponseMapper()
            }


            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }
        }.getResult()
    }

    /**
     * Posts refund bank details and emits the whole CancelOrderResponse, so a reply is emitted
     * even when its data block is null.
     */
    fun submitRefundBankDetails(request: CancelBankDetailsRequest): LiveData<Resource<CancelOrderResponse>> {
        return object :
                NetworkBoundResource<CancelOrderResponse, CancelOrderResponse>() {

            override fun saveCallResult(items: CancelOrderResponse) {
            }

            override fun shouldFetch(data: CancelOrderResponse?): Boolean {
                return true
            }

            override fun loadFromDisk(): LiveData<CancelOrderResponse> {
                return NullInitLiveData.getInstance()
            }

            /**
             * Wraps the full response without checking data, unlike the calls that emit only a
             * data block.
             */
            override fun loadFromDatabase(items: CancelOrderResponse): LiveData<CancelOrderResponse> {
                return MutableLiveData(items)
            }

            override fun createCall(): LiveData<ApiResponse<CancelOrderResponse>> {
                return service.submitRefundBankDetails(request)
            }

            override fun processResponse(data: CancelOrderResponse): CancelOrderResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: CancelOrderResponse): CancelOrderResponse {
                return data
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }

            override fun getMapper(): CancelOrderResponseMapper {
                return CancelOrderResponseMapper()
            }

            override fun shouldSaveResult(data: CancelOrderResponse): Boolean {
                return false
            }

            /**
             * Answers false in every case and ignores any isEncrypted flag the response carries;
             * every other call in this class reads that flag.
             */
            override fun isResponseEncrypted(data: CancelOrderResponse): Boolean {
                return false
            }

        }.getResult()
    }

    /**
     * Takes the same OrderCancelRequest type as cancelOrder but calls service.returnOrder and
     * emits the CancelOrderData block. It shares CancelOrderResponseMapper with
     * submitRefundBankDetails.
     */
    fun returnOrder(request: OrderCancelRequest): LiveData<Resource<CancelOrderData>> {
        return object : NetworkBoundResource<CancelOrderResponse, CancelOrderData>() {
          override fun shouldSaveResult(data: CancelOrderResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: CancelOrderResponse): Boolean {
                return data.isEncrypted ?: false
            }

            override fun saveCallResult(items: CancelOrderResponse) {
            }

            override fun loadFromDisk(): LiveData<CancelOrderData> {
                return NullInitLiveData.getInstance()
            }

            override fun shouldFetch(data: CancelOrderData?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<CancelOrderResponse>> {
                return service.returnOrder(request)
            }

            override fun processResponse(data: CancelOrderResponse): CancelOrderResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: CancelOrderResponse): CancelOrderResponse {
                return data
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }

            /**
             * Uses the MutableLiveData(value) constructor, so no main-thread check applies. A
             * reply without data gives NullInitLiveData.
             */
            override fun loadFromDatabase(items: CancelOrderResponse): LiveData<CancelOrderData> {
                val cancelOrderData = items.data
                if (cancelOrderData != null) {
                    return MutableLiveData(cancelOrderData)
                } else
                    return NullInitLiveData.getInstance()
            }

            override fun getMapper(): CancelOrderResponseMapper {
               return CancelOrderResponseMapper()
            }

        }.getResult()
    }

    /**
     * Takes no arguments, because getOrderCancelReasons is called without a request, and emits the
     * whole OrderCancelReasonResponse.
     */
    fun getCancelReasons(): LiveData<Resource<OrderCancelReasonResponse>> {

        return object : NetworkBoundResource<OrderCancelReasonResponse, OrderCancelReasonResponse>() {
            override fun saveCallResult(items: OrderCancelReasonResponse) {
            }

            override fun shouldFetch(data: OrderCancelReasonResponse?): Boolean {
                return true
            }

            override fun shouldSaveResult(data: OrderCancelReasonResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: OrderCancelReasonResponse): Boolean {
                return data.isEncrypted ?: false
            }

            override fun loadFromDisk(): LiveData<OrderCancelReasonResponse> {
                return NullInitLiveData.getInstance()
            }

            /**
             * No null check on data here, so a reply whose data block is null still produces a
             * value.
             */
            override fun loadFromDatabase(items: OrderCancelReasonResponse): LiveData<OrderCancelReasonResponse> {
                return MutableLiveData(items)
            }

            override fun createCall(): LiveData<ApiResponse<OrderCancelReasonResponse>> {
                return service.getOrderCancelReasons()
            }

            override fun processResponse(data: OrderCancelReasonResponse): OrderCancelReasonResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: OrderCancelReasonResponse): OrderCancelReasonResponse {
                return data
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }


            override fun getMapper(): OrderCancelReasonResponseMapper {
                return OrderCancelReasonResponseMapper()
            }

        }.getResult()
    }

    /**
     * Fetches return reasons for the order named in an OrderDetailsRequest and emits only the
     * ReturnReason block.
     */
    fun getReturnReasons(request: OrderDetailsRequest): LiveData<Resource<ReturnReason>> {


        return object : NetworkBoundResource<OrderReturnReasonResponse, ReturnReason>() {

            override fun saveCallResult(items: OrderReturnReasonResponse) {
            }

            override fun shouldFetch(data: ReturnReason?): Boolean {
                return true
            }

            override fun loadFromDisk(): LiveData<ReturnReason> {
                return NullInitLiveData.getInstance()
            }

            /**
             * Uses setValue, which must run on the main thread; a null ReturnReason falls back to
             * NullInitLiveData.
             */
            override fun loadFromDatabase(items: OrderReturnReasonResponse): LiveData<ReturnReason> {
                val returnReason = items.data
                if(returnReason!=null) {
                    val dbLiveData = MutableLiveData<ReturnReason>()
                    dbLiveData.value = returnReason
                    return dbLiveData
                }else{
                    return NullInitLiveData.getInstance()
                }
            }


            /**
             * The same OrderDetailsRequest type used by getOrderDetails is passed unchanged to
             * getOrderReturnReasons.
             */
            override fun createCall(): LiveData<ApiResponse<OrderReturnReasonResponse>> {
                return service.getOrderReturnReasons(request)
            }

            override fun processResponse(data: OrderReturnReasonResponse): OrderReturnReasonResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: OrderReturnReasonResponse): OrderReturnReasonResponse {
                return data
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }

            override fun getMapper(): OrderReturnReasonResponseMapper {
                return OrderReturnReasonResponseMapper()
            }

            override fun shouldSaveResult(data: OrderReturnReasonResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: OrderReturnReasonResponse): Boolean {
                return data.isEncrypted ?: false
            }

        }.getResult()
    }

    /**
     * Submits a user complaint and emits its SaveUserComplaintData, or NullInitLiveData when the
     * reply carries no data.
     */
    fun saveUserComplaint(request: SaveUserComplaintRequest): LiveData<Resource<SaveUserComplaintData>> {
        return object :
                NetworkBoundResource<SaveUserComplaintResponse, SaveUserComplaintData>() {

            override fun saveCallResult(items: SaveUserComplaintResponse) {
            }

            override fun shouldFetch(data: SaveUserComplaintData?): Boolean {
                return true
            }

            override fun loadFromDisk(): LiveData<SaveUserComplaintData> {
                return NullInitLiveData.getInstance()
            }

            /**
             * Emits only the data block, through the MutableLiveData constructor, which does not
             * require the main thread.
             */
            override fun loadFromDatabase(items: SaveUserComplaintResponse): LiveData<SaveUserComplaintData> {
                val updateData = items.data
                if (updateData != null) {
                    return MutableLiveData(updateData)
                } else
                    return NullInitLiveData.getInstance()
            }

            override fun createCall(): LiveData<ApiResponse<SaveUserComplaintResponse>> {
                return service.saveUserComplaint(request)
            }

            override fun processResponse(data: SaveUserComplaintResponse): SaveUserComplaintResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: SaveUserComplaintResponse): SaveUserComplaintResponse {
                return data
            }

            override fun shouldSaveResult(data: SaveUserComplaintResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: SaveUserComplaintResponse): Boolean {
                return data.isEncrypted ?: false
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }

            override fun getMapper(): SaveUserComplaintResponseMapper {
                return SaveUserComplaintResponseMapper()
            }
        }.getResult()
    }

    /**
     * Follows the same shape as saveUserComplaint for the additional-details step and emits
     * SaveComplaintAdditionalDetailsData.
     */
    fun saveComplaintAdditionalDetails(request: SaveComplaintAdditionalDetailsRequest): LiveData<Resource<SaveComplaintAdditionalDetailsData>> {
        return object :
                NetworkBoundResource<SaveComplaintAdditionalDetailsResponse, SaveComplaintAdditionalDetailsData>() {

            override fun saveCallResult(items: SaveComplaintAdditionalDetailsResponse) {
            }

            override fun shouldFetch(data: SaveComplaintAdditionalDetailsData?): Boolean {
                return true
            }

            override fun loadFromDisk(): LiveData<SaveComplaintAdditionalDetailsData> {
                return NullInitLiveData.getInstance()
            }

            /**
             * Same null handling as saveUserComplaint: non-null data is wrapped and null data
             * gives NullInitLiveData.
             */
            override fun loadFromDatabase(items: SaveComplaintAdditionalDetailsResponse): LiveData<SaveComplaintAdditionalDetailsData> {
                val updateData = items.data
                if (updateData != null) {
                    return MutableLiveData(updateData)
                } else
                    return NullInitLiveData.getInstance()
            }

            override fun createCall(): LiveData<ApiResponse<SaveComplaintAdditionalDetailsResponse>> {
                return service.saveComplaintAdditionalDetails(request)
            }

            override fun processResponse(data: SaveComplaintAdditionalDetailsResponse): SaveComplaintAdditionalDetailsResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: SaveComplaintAdditionalDetailsResponse): SaveComplaintAdditionalDetailsResponse {
                return data
            }

            override fun shouldSaveResult(data: SaveComplaintAdditionalDetailsResponse): Boolean {
                return false
            }

            override fun isResponseEncrypted(data: SaveComplaintAdditionalDetailsResponse): Boolean {
                return data.isEncrypted ?: false
            }

            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }

            override fun getMapper(): SaveComplaintAdditionalDetailsResponseMapper {
                return SaveComplaintAdditionalDetailsResponseMapper()
            }
        }.getResult()
    }

    /**
     * This sends a multipart upload. The four parts are passed through to the service as given.
     */
    fun uploadReturnImage(
            fileToUpload: MultipartBody.Part,
            fileType: RequestBody,
            uploadId: RequestBody,
            orderId: RequestBody
    ): LiveData<Resource<ReturnUploadData>> {

        // The anonymous object captures the four upload parts. orderId is used again after the
        // call, when loadFromDatabase fills a missing orderID.
        return object : NetworkBoundResource<ReturnProductUploadResponse, ReturnUploadData>() {

            override fun saveCallResult(items: ReturnProductUploadResponse) {
            }

            override fun loadFromDisk(): LiveData<ReturnUploadData> {
                return NullInitLiveData.getInstance()
            }

            override fun shouldFetch(data: ReturnUploadData?): Boolean {
                return true
            }

            override fun loadFromDatabase(items: ReturnProductUploadResponse): LiveData<ReturnUploadData> {
                val uploadData = items.data
                if (uploadData != null) {
                    // fall back to the request's order id when the response carries none
                    if (StringUtils.isNullOrEmptyOrNullString(uploadData.orderID))
                        // The order id part is written into a new okio Buffer and read back as
                        // UTF-8 text, so a body made from the text A1001 sets orderID to A1001.
                        // Only the local buffer is consumed by readUtf8.
                        uploadData.orderID = okio.Buffer().also { orderId.writeTo(it) }.readUtf8()
                    return MutableLiveData(uploadData)
                } else
                    return NullInitLiveData.getInstance()
            }

            override fun createCall(): LiveData<ApiResponse<ReturnProductUploadResponse>> {
                // All four parts go straight to the service in this order: file, type, upload id,
                // order id.
                return service.uploadReturnImage(fileToUpload, fileType, uploadId, orderId)
            }

            override fun processResponse(data: ReturnProductUploadResponse): ReturnProductUploadResponse {
                return prepareResponse(data)
            }

            private fun prepareResponse(data: ReturnProductUploadResponse): ReturnProductUploadResponse {
                return data
            }

            /**
             * The upload result is not stored either; it reaches observers only through
             * loadFromDatabase.
             */
            override fun shouldSaveResult(data: ReturnProductUploadResponse): Boolean {
                return false
            }

            /**
             * A missing isEncrypted flag on the upload reply counts as false, the same as for the
             * other calls.
             */
            override fun isResponseEncrypted(data: ReturnProductUploadResponse): Boolean {
                return data.isEncrypted ?: false
            }

            /**
             * Upload failures are logged in the same way as the other calls, and the request parts
             * are not sent again here.
             */
            override fun onFetchFailed(errorMsg: String?) {
                CrashLogger.logInfo("onFetchFailed : $errorMsg")
            }

            override fun getMapper(): ReturnProductUploadResponseMapper {
                return ReturnProductUploadResponseMapper()
            }
        }.getResult()

    }
}
