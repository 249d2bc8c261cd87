/*
 * Wraps two UserApiService calls, generateOtp and signUp, each in a one-off NetworkBoundResource,
 * and returns its getResult LiveData of Resource. Both always fetch, store nothing and pass the
 * response through processResponse unchanged. They differ in how the result is taken from the
 * response and in their filter. generateOtp returns the UnknownResponse itself with
 * UnknownResponseValidator, while signUp takes the User out of the LoginResponse and uses a filter
 * that accepts no response.
 */
package com.app.factory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.repository.NetworkBoundResource
import app.util.CrashLogger
import app.util.NullInitLiveData
import com.app.data.user.UserDao
import com.app.models.Resource
import com.app.models.UnknownResponse
import com.app.models.login.GenerateOtp
import com.app.models.login.LoginResponse
import com.app.models.login.MobileSignUp
import com.app.models.login.User
import com.app.network.api.UserApiService
import com.app.validators.UnknownResponseValidator

/**
 * Login calls: the OTP request and the sign-up.
 */
class UserRepository(private val service: UserApiService, private val userDao: UserDao) {

    fun generateOtp(request: GenerateOtp): LiveData<Resource<UnknownResponse>> {
        return object : NetworkBoundResource<UnknownResponse, UnknownResponse>() {
            override fun onFetchFailed(error: String?) {
                // A null error is logged as the text "onFetchFailed : null".
                CrashLogger.logInfo("onFetchFailed : $error")
            }

            override fun createCall(): LiveData<ApiResponse<UnknownResponse>> {
                return service.generateOtp(request)
            }

            override fun loadFromDisk(): LiveData<UnknownResponse> {
                // There is no local copy of the OTP answer, so disk data comes from
                // NullInitLiveData.create.
                return NullInitLiveData.create()
            }

            override fun shouldFetch(data: UnknownResponse?): Boolean {
                return true
            }

            override fun loadFromDatabase(requestType: UnknownResponse): LiveData<UnknownResponse> {
                // The response itself is the result, wrapped in a new MutableLiveData.
                return MutableLiveData(requestType)
            }

            override fun processResponse(request: UnknownResponse): UnknownResponse {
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

    /**
     * A response without a user is posted as an error carrying the LoginResponse as its message.
     */
    fun signUp(request: MobileSignUp): LiveData<Resource<User>> {
        // In the type arguments, LoginResponse is what the service returns and User is what
        // observers receive.
        return object : NetworkBoundResource<LoginResponse, User>() {
            override fun onFetchFailed(error: String?) {
                CrashLogger.logInfo("onFetchFailed : $error")
            }

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> {
                return service.signUp(request)
            }

            override fun loadFromDisk(): LiveData<User> {
                return NullInitLiveData.create()
            }

            override fun shouldFetch(data: User?): Boolean {
                return true
            }

            override fun loadFromDatabase(requestType: LoginResponse): LiveData<User> {
                // The elvis returns early when data is null, so a response without a user yields
                // NullInitLiveData.create rather than a wrapped User.
                val user = requestType.data ?: return NullInitLiveData.create()
                return MutableLiveData(user)
            }

            override fun processResponse(request: LoginResponse): LoginResponse {
                return request
            }

            override fun saveCallResult(item: LoginResponse) {
                // nothing is persisted
            }

            override fun getMapper(): ResponseFilter<LoginResponse> {
                return object : ResponseFilter<LoginResponse> {
                    /**
                     * Returns false for every LoginResponse, whatever it contains, in contrast to
                     * the validator that generateOtp uses.
                     */
                    override fun matches(response: LoginResponse): Boolean = false
                }
            }
        }.getResult()
    }
}
