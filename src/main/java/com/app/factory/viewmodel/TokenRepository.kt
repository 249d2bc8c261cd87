/*
 * Builds a one-off NetworkBoundResource around ApiService.sendPushToken and returns its getResult
 * LiveData of Resource. Each hook either passes the response through or does nothing, so the
 * result value is the server's UnknownResponse, with UnknownResponseValidator as the filter.
 */
package com.app.factory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.repository.NetworkBoundResource
import app.util.CrashLogger
import app.util.NullInitLiveData
import com.app.models.Resource
import com.app.models.UnknownResponse
import com.app.network.api.ApiService
import com.app.validators.UnknownResponseValidator
import okhttp3.RequestBody

/**
 * Background calls of an activity: registers the push token with the server.
 */
class TokenRepository(private val service: ApiService) {

    fun registerToken(body: RequestBody): LiveData<Resource<UnknownResponse>> {
        return object : NetworkBoundResource<UnknownResponse, UnknownResponse>() {
            /**
             * A null error is logged as the text "onFetchFailed : null".
             */
            override fun onFetchFailed(error: String?) {
                CrashLogger.logInfo("onFetchFailed : $error")
            }

            override fun createCall(): LiveData<ApiResponse<UnknownResponse>> {
                return service.sendPushToken(body)
            }

            /**
             * Nothing is stored, so disk data comes from NullInitLiveData.create; shouldFetch
             * below ignores it anyway.
             */
            override fun loadFromDisk(): LiveData<UnknownResponse> {
                return NullInitLiveData.create()
            }

            override fun shouldFetch(data: UnknownResponse?): Boolean {
                return true
            }

            override fun loadFromDatabase(requestType: UnknownResponse): LiveData<UnknownResponse> {
                // The response itself becomes the result value, wrapped in a new MutableLiveData.
                return MutableLiveData(requestType)
            }

            override fun processResponse(request: UnknownResponse): UnknownResponse {
                // No transformation happens here; the parsed response goes on unchanged.
                return request
            }

            override fun saveCallResult(item: UnknownResponse) {
                // nothing is persisted
            }

            override fun getMapper(): ResponseFilter<UnknownResponse> {
                return UnknownResponseValidator()
            }
        }.getResult()
    }
}
