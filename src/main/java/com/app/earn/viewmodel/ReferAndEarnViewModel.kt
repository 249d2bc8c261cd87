/*
 * Exposes the repositories' network calls as LiveData. Each request holder feeds a switchMap that
 * calls the repository whenever a value is set, and the result LiveData carries that call's
 * Resource stream to observers. fetchPage drives paging by re-posting the stored request with a
 * higher page number. The loading flag blocks further fetches until a caller clears it.
 */
package com.app.earn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.app.factory.datasource.EarnRepository
import com.app.di.cart.ProductRepository
import com.app.models.Resource
import com.app.models.UnknownResponse
import com.app.models.bank.BankDetailResponse
import com.app.models.bank.BankDetailSaveResponse
import com.app.models.earn.BankDetailsRequest
import com.app.models.earn.CreateAppRequest
import com.app.models.earn.EarnData
import com.app.models.earn.PaytmNumberRequest
import com.app.models.earn.ReferAndEarnRequest
import com.app.models.earn.ReferralRequest
import com.app.models.earn.UpdateLanguageRequest
import com.app.models.product.HelpResponse

class ReferAndEarnViewModel(
    val repository: EarnRepository,
    productRepo: ProductRepository
) : ViewModel() {

    /**
     * The last request passed to fetchPage. Its pageNo is raised in place, so each later page
     * re-posts this same object.
     */
    private var request: ReferAndEarnRequest? = null
    var createAppInProgress: Boolean = false
    /**
     * While true, fetchPage ignores every call. Nothing in this class sets it back to false.
     */
    var loading: Boolean = false


    val createAppRequest by lazy { MutableLiveData<CreateAppRequest>() }
    val createAppResult: LiveData<Resource<UnknownResponse>> by lazy {
        // Returning null here gives switchMap no source. Each new request replaces the previous
        // repository LiveData, and the results of the old one are dropped.
        Transformations.switchMap(createAppRequest) {
            createAppRequest.value?.let { repository.createApp(it) }
        }
    }

    val updateLanguageRequest by lazy { MutableLiveData<UpdateLanguageRequest>() }
    val updateLanguageResult: LiveData<Resource<UnknownResponse>> by lazy {
        Transformations.switchMap(updateLanguageRequest) {
            updateLanguageRequest.value?.let { repository.updateLanguage(it) }
        }
    }

    val paytmNumberRequest by lazy { MutableLiveData<PaytmNumberRequest>() }
    val paytmNumberResult: LiveData<Resource<UnknownResponse>> by lazy {
        Transformations.switchMap(paytmNumberRequest) {
            paytmNumberRequest.value?.let { repository.paytmNumber(it) }
        }
    }

    val referralRequest by lazy { MutableLiveData<ReferralRequest>() }
    /**
     * The switchMap only runs while it has an active observer, so the caller that posts
     * referralRequest observes this.
     */
    val referralResult: LiveData<Resource<UnknownResponse>> by lazy {
        Transformations.switchMap(referralRequest) {
            referralRequest.value?.let { repository.referral(it) }
        }
    }

    val referAndEarnRequest by lazy { MutableLiveData<ReferAndEarnRequest>() }
    val referAndEarnResult: LiveData<Resource<EarnData>> by lazy {
        Transformations.switchMap(referAndEarnRequest) {
            referAndEarnRequest.value?.let { repository.referAndEarn(it) }
        }
    }

    private val helpQuery: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val helpResult: LiveData<Resource<HelpResponse>> by lazy {
        Transformations.switchMap(helpQuery) {
            // The query text is never passed on. Any non-null value triggers getHelp.
            if (helpQuery.value != null) productRepo.getHelp() else null
        }
    }

    val bankDetailsRequest by lazy { MutableLiveData<BankDetailsRequest>() }
    val bankDetailSaveResult: LiveData<Resource<BankDetailSaveResponse>> by lazy {
        Transformations.switchMap(bankDetailsRequest) {
            bankDetailsRequest.value?.let { repository.bankDetails(it) }
        }
    }

    val bankDetailId by lazy { MutableLiveData<Long>() }
    val bankDetailResult: LiveData<Resource<BankDetailResponse>> by lazy {
        Transformations.switchMap(bankDetailId) {
            // The id's value is not passed to bankDetail. Only the fact that it is non-null
            // triggers the call.
            if (bankDetailId.value != null) repository.bankDetail() else null
        }
    }

    // A new request starts over; without one, the stored request moves to its next page.
    fun fetchPage(request: ReferAndEarnRequest? = null) {
        if(loading) return
        loading =true
        if(request != null) {
            this.request = request
        } else {
            // This needs an earlier call with a request, or the !! throws. For example, a pageNo
            // of 1 becomes 2.
            this.request?.pageNo = this.request?.pageNo!!.plus(1)
        }
        // setValue dispatches even when the object is the same one, so switchMap runs again for
        // the next page.
        this.referAndEarnRequest.value = this.request
    }

}
