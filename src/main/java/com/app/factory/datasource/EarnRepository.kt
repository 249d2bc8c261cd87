/*
 * Wraps EarnService calls in NetworkBoundResource subclasses and returns each one's getResult
 * LiveData of Resource. The private NetworkResource fixes the shared steps. Each public method
 * fills in only the service call, how a response becomes the result value through
 * loadFromDatabase, and the ResponseFilter from getMapper. createApp, updateLanguage and referral
 * go through unknownResponse with UnknownResponseValidator, while referAndEarn, bankDetails and
 * bankDetail use a filter that accepts every response. The class keeps no state beyond the
 * service, so calls do not affect one another.
 */
package com.app.factory.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.repository.NetworkBoundResource
import app.util.CrashLogger
import app.util.NullInitLiveData
import com.app.models.NetworkResponseModel
import com.app.models.Resource
import com.app.models.UnknownResponse
import com.app.models.bank.BankDetailResponse
import com.app.models.bank.BankDetailSaveResponse
import com.app.models.earn.BankDetailsRequest
import com.app.models.earn.CreateAppRequest
import com.app.models.earn.EarnData
import com.app.models.earn.EarnResponse
import com.app.models.earn.PaytmNumberRequest
import com.app.models.earn.ReferAndEarnRequest
import com.app.models.earn.ReferralRequest
import com.app.models.earn.UpdateLanguageRequest
import com.app.modules.earn.api.EarnService
import com.app.validators.UnknownResponseValidator

/**
 * Earn, shop-app and payout calls. Every call goes to the network and nothing is stored.
 */
class EarnRepository(private val service: EarnService) {

    fun referAndEarn(request: ReferAndEarnRequest): LiveData<Resource<EarnData>> {
        return object : NetworkResource<EarnResponse, EarnData>() {
            /**
             * createCall asks the service for a new call LiveData each time the resource invokes
             * it.
             */
            override fun createCall(): LiveData<ApiResponse<EarnResponse>> = service.referAndEarn(request)

            override fun loadFromDatabase(requestType: EarnResponse): LiveData<EarnData> {
                // The result is the response's data field. When data is null, the result LiveData
                // comes from NullInitLiveData.create instead, so no EarnData is wrapped.
                return requestType.data?.let { MutableLiveData(it) } ?: NullInitLiveData.create()
            }

            override fun getMapper(): ResponseFilter<EarnResponse> = object : ResponseFilter<EarnResponse> {
                override fun matches(response: EarnResponse): Boolean = true
            }
        }.getResult()
    }

    fun createApp(request: CreateAppRequest): LiveData<Resource<UnknownResponse>> {
        // The service is called here, when createApp runs, and the resulting LiveData is handed to
        // unknownResponse as a ready value.
        return unknownResponse(service.createApp(request))
    }

    fun updateLanguage(request: UpdateLanguageRequest): LiveData<Resource<UnknownResponse>> {
        return unknownResponse(service.updateLanguage(request))
    }

    fun referral(request: ReferralRequest): LiveData<Resource<UnknownResponse>> {
        return unknownResponse(service.referral(request))
    }

    /**
     * The screen reads the answer from the Resource's message, so it is posted there (as an error
     * without data), whatever its result says.
     */
    fun paytmNumber(request: PaytmNumberRequest): LiveData<Resource<UnknownResponse>> {
        return object : NetworkResource<UnknownResponse, UnknownResponse>() {
            override fun createCall(): LiveData<ApiResponse<UnknownResponse>> = service.paytmNumber(request)

            override fun loadFromDatabase(requestType: UnknownResponse): LiveData<UnknownResponse> {
                // Ignores the response entirely and returns a LiveData from
                // NullInitLiveData.create.
                return NullInitLiveData.create()
            }

            /**
             * This is the same validator that unknownResponse uses; the two differ only in what
             * loadFromDatabase returns.
             */
            override fun getMapper(): ResponseFilter<UnknownResponse> = UnknownResponseValidator()
        }.getResult()
    }

    fun bankDetails(request: BankDetailsRequest): LiveData<Resource<BankDetailSaveResponse>> {
        return object : NetworkResource<BankDetailSaveResponse, BankDetailSaveResponse>() {
            override fun createCall(): LiveData<ApiResponse<BankDetailSaveResponse>> = service.bankDetails(request)

            override fun loadFromDatabase(requestType: BankDetailSaveResponse): LiveData<BankDetailSaveResponse> {
                // The response object itself is the result, wrapped in a new MutableLiveData on
                // each call.
                return MutableLiveData(requestType)
            }

            override fun getMapper(): ResponseFilter<BankDetailSaveResponse> = object : ResponseFilter<BankDetailSaveResponse> {
                override fun matches(response: BankDetailSaveResponse): Boolean = true
            }
        }.getResult()
    }

    /**
     * Takes no arguments; as in bankDetails, its response becomes the result unchanged.
     */
    fun bankDetail(): LiveData<Resource<BankDetailResponse>> {
        return object : NetworkResource<BankDetailResponse, BankDetailResponse>() {
            override fun createCall(): LiveData<ApiResponse<BankDetailResponse>> = service.bankDetail()

            override fun loadFromDatabase(requestType: BankDetailResponse): LiveData<BankDetailResponse> {
                return MutableLiveData(requestType)
            }

            override fun getMapper(): ResponseFilter<BankDetailResponse> = object : ResponseFilter<BankDetailResponse> {
                override fun matches(response: BankDetailResponse): Boolean = true
            }
        }.getResult()
    }

    private fun unknownResponse(call: LiveData<ApiResponse<UnknownResponse>>): LiveData<Resource<UnknownResponse>> {
        return object : NetworkResource<UnknownResponse, UnknownResponse>() {
            /**
             * Returns the same LiveData object on every invocation, unlike the other methods,
             * which ask the service afresh inside createCall.
             */
            override fun createCall(): LiveData<ApiResponse<UnknownResponse>> = call

            override fun loadFromDatabase(requestType: UnknownResponse): LiveData<UnknownResponse> {
                return MutableLiveData(requestType)
            }

            override fun getMapper(): ResponseFilter<UnknownResponse> = UnknownResponseValidator()
        }.getResult()
    }

    /**
     * Network only: always fetches, never saves, and passes the response on unchanged.
     */
    private abstract class NetworkResource<RequestType : NetworkResponseModel, ResultType> :
        NetworkBoundResource<RequestType, ResultType>() {
        /**
         * Logs through CrashLogger.logInfo. A null error prints as "onFetchFailed : null" because
         * the string template renders null as text.
         */
        override fun onFetchFailed(error: String?) {
            CrashLogger.logInfo("onFetchFailed : $error")
        }

        /**
         * There is no store, so disk data comes from NullInitLiveData.create.
         */
        override fun loadFromDisk(): LiveData<ResultType> = NullInitLiveData.create()

        override fun shouldFetch(data: ResultType?): Boolean = true

        override fun processResponse(request: RequestType): RequestType = request

        override fun saveCallResult(item: RequestType) {
            // nothing is persisted
        }
    }
}
