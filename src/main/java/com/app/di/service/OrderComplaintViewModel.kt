/*
 * Backs the order complaint and return screens: the screen writes the chosen option, order id and
 * images into fields here, then calls a submit method or posts to a public trigger. Each of the
 * four request triggers is mapped with switchMap to a repository call, so its paired result
 * LiveData emits that call's Resource. Because the results are lazy and built on switchMap, a
 * request only reaches the repository while its result is being observed. The validate methods
 * return an empty string when valid, or otherwise a message to show.
 */
package com.app.di.service

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import app.util.StringUtils
import com.app.di.api.OrderRepository
import com.app.models.Resource
import com.app.models.orders.CancelBankDetailsRequest
import com.app.models.orders.CancelOrderData
import com.app.models.orders.CancelOrderResponse
import com.app.models.orders.HelpOptions
import com.app.models.orders.Options
import com.app.models.orders.OrderCancelRequest
import com.app.models.orders.SaveComplaintAdditionalDetailsData
import com.app.models.orders.SaveComplaintAdditionalDetailsRequest
import com.app.models.orders.SaveUserComplaintData
import com.app.models.orders.SaveUserComplaintRequest

class OrderComplaintViewModel(val repository: OrderRepository) : ViewModel() {

    /** Complaint reason chosen by the user. */
    lateinit var selectedOption: Options

    var detailsHeader: String? = null

    var detailsSubHeader: String? = null

    var successHeader: String? = null

    var successSubHeader: String? = null

    var paymentType: String? = null

    var currentState: Int = 0

    // ── Help options payload ──────────────────────────────────────────────────
    var helpOptions: HelpOptions? = null

    // ── Order / cancel state ──────────────────────────────────────────────────
    var orderId: Long = 0L

    var isCannotCancel: Boolean = false

    var isCannotReturn: Boolean = false

    var isReturn: Boolean = false

    var isUploadInProgress: Boolean = false

    var source: String = ""

    // ── Image selection ───────────────────────────────────────────────────────
    val placeholderImages: ArrayList<Uri> = arrayListOf(Uri.EMPTY)
    /**
     * Starts empty, so validateImages fails until the screen adds at least one Uri.
     */
    val selectedImages: ArrayList<Uri> = arrayListOf()

    // ── LiveData triggers ─────────────────────────────────────────────────────
    private val saveUserComplaintTrigger by lazy { MutableLiveData<SaveUserComplaintRequest?>() }
    val saveUserComplaintResult: LiveData<Resource<SaveUserComplaintData>> by lazy {
        // The lambda ignores its argument and re-reads the trigger's value; a null request returns
        // no LiveData, so no repository call is made and nothing is emitted.
        switchMap(saveUserComplaintTrigger) {
            saveUserComplaintTrigger.value?.let { repository.saveUserComplaint(it) }
        }
    }

    private val saveComplaintDetailsTrigger by lazy { MutableLiveData<SaveComplaintAdditionalDetailsRequest?>() }
    val saveComplaintDetailsResult: LiveData<Resource<SaveComplaintAdditionalDetailsData>> by lazy {
        switchMap(saveComplaintDetailsTrigger) {
            saveComplaintDetailsTrigger.value?.let { repository.saveComplaintAdditionalDetails(it) }
        }
    }

    /**
     * Public, unlike the complaint triggers, so callers assign an OrderCancelRequest here
     * directly; no wrapper method builds it.
     */
    val returnOrderTrigger by lazy {
        MutableLiveData<OrderCancelRequest?>()
    }
    val returnOrderResult: LiveData<Resource<CancelOrderData>> by lazy {
        switchMap(returnOrderTrigger) {
            returnOrderTrigger.value?.let { repository.returnOrder(it) }
        }
    }

    /**
     * Also public and posted to directly by callers; each assignment starts a new refund bank
     * details submission.
     */
    val cancelBankDetailsTrigger by lazy {
        MutableLiveData<CancelBankDetailsRequest?>()
    }
    val cancelBankDetailsResult: LiveData<Resource<CancelOrderResponse>> by lazy {
        switchMap(cancelBankDetailsTrigger) {
            cancelBankDetailsTrigger.value?.let { repository.submitRefundBankDetails(it) }
        }
    }

    // ── API call methods ──────────────────────────────────────────────────────
    fun submitAdditionalDetails(
        mobileNumber: String,
        landmark: String,
        description: String
    ) {
        // Returns without sending anything if no option was chosen; a null option id also aborts
        // at the elvis return below, before the trigger is set.
        if (!::selectedOption.isInitialized) return
        val request = SaveComplaintAdditionalDetailsRequest(
            orderId = orderId,
            complaintId = selectedOption.id?.toLong() ?: return,
            alternate_number = mobileNumber,
            landmark = landmark,
            remarks = description
        )
        // Plain value assignment, so this must run on the main thread; assigning an equal request
        // again still fires a fresh repository call.
        saveComplaintDetailsTrigger.value = request
    }

    fun submitUserComplaint() {
        if (!::selectedOption.isInitialized) return
        // The message is taken from selectedOption.description, so any free text must already be
        // stored on the option before this is called.
        val request = SaveUserComplaintRequest(
            orderId = orderId,
            complaintId = selectedOption.id?.toLong() ?: return,
            message = selectedOption.description
        )
        saveUserComplaintTrigger.value = request
    }

    // Accepted but not stored.
    fun bindFlag(flag: Boolean) {

    }

    // Accepted but not stored.
    fun bindNote(note: String) {

    }

    /**
     * Empty string means a usable option with a non-null id is selected.
     */
    fun validateSelectedOption(): String {
        if (!::selectedOption.isInitialized || selectedOption.id == null) {
            return "Please select a option"
        }
        return ""
    }

    fun validateImages(): String {
        // The list is never null, so this only checks that it is empty.
        if (selectedImages.isNullOrEmpty()) {
            return "Please add images"
        }
        return ""
    }


    /**
     * Repeats the option check first, so the description rule below never reads an unset option.
     */
    fun validateDescription(): String {
        if (!::selectedOption.isInitialized || selectedOption.id == null) {
            return "Please select a option"
        }
        // Text is required only when the option allows a free message; the description is trimmed
        // first, so whitespace-only input also fails.
        if (selectedOption.allowFreeMessage == true && StringUtils.instance.isNullOrEmptyOrNullString(
                selectedOption.description?.trim()
            )
        ) {
            return "Please describe your issue"
        }
        return ""
    }
}
