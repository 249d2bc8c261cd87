/*
 * Declares the earn-related HTTP calls; each returns LiveData of an ApiResponse, so callers
 * observe the outcome rather than waiting on it, and each body is a request model sent through the
 * Retrofit converter.
 */
package com.app.modules.earn.api

import androidx.lifecycle.LiveData
import app.network.ApiResponse
import com.app.models.UnknownResponse
import com.app.models.bank.BankDetailResponse
import com.app.models.bank.BankDetailSaveResponse
import com.app.models.earn.BankDetailsRequest
import com.app.models.earn.CreateAppRequest
import com.app.models.earn.EarnResponse
import com.app.models.earn.PaytmNumberRequest
import com.app.models.earn.ReferAndEarnRequest
import com.app.models.earn.ReferralRequest
import com.app.models.earn.UpdateLanguageRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints for refer-and-earn, the shop app, the language and the payout details
 * (bank account or Paytm number).
 */
interface EarnService {
    @POST("earn/referandearn")
    fun referAndEarn(@Body request: ReferAndEarnRequest): LiveData<ApiResponse<EarnResponse>>

    /**
     * This call and the three after it share the UnknownResponse answer type rather than a typed
     * payload.
     */
    @POST("earn/createapp")
    fun createApp(@Body request: CreateAppRequest): LiveData<ApiResponse<UnknownResponse>>

    @POST("user/updatelanguage")
    fun updateLanguage(@Body request: UpdateLanguageRequest): LiveData<ApiResponse<UnknownResponse>>

    @POST("earn/paytmnumber")
    fun paytmNumber(@Body request: PaytmNumberRequest): LiveData<ApiResponse<UnknownResponse>>

    @POST("earn/referral")
    fun referral(@Body request: ReferralRequest): LiveData<ApiResponse<UnknownResponse>>

    /**
     * Saving posts to earn/bankdetails, plural.
     */
    @POST("earn/bankdetails")
    fun bankDetails(@Body request: BankDetailsRequest): LiveData<ApiResponse<BankDetailSaveResponse>>

    /**
     * Reading is a GET on earn/bankdetail, singular, with no body; its answer type differs from
     * the save answer.
     */
    @GET("earn/bankdetail")
    fun bankDetail(): LiveData<ApiResponse<BankDetailResponse>>
}
