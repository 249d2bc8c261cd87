/*
 * Turns order requests into repository calls. Each public trigger is a MutableLiveData that
 * callers set, and its paired result uses switchMap to call the matching OrderRepository method
 * with the latest value. A new trigger value replaces the previous source, so observers see only
 * the newest request's Resource. The plain fields below hold screen state.
 */
package com.app.di.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.app.di.api.OrderRepository
import com.app.models.Resource
import com.app.models.orders.CancelData
import com.app.models.orders.OrderCancelReasonResponse
import com.app.models.orders.OrderCancelRequest
import com.app.models.orders.OrderDetails
import com.app.models.orders.OrderDetailsData
import com.app.models.orders.OrderDetailsRequest
import com.app.models.orders.OrderRequest
import com.app.models.orders.OrderResponse
import com.app.models.orders.Reason
import com.app.models.orders.ReturnReason

class OrderViewModel(repository: OrderRepository) : ViewModel() {
    val orderRequestTrigger: MutableLiveData<OrderRequest> by lazy { MutableLiveData<OrderRequest>() }
    val orderResult: LiveData<Resource<OrderResponse>> by lazy {
        // The switchMap is built lazily on first access, and the repository call runs only while
        // the result is observed.
        Transformations.switchMap(orderRequestTrigger) {
            // A null trigger value yields no source, so nothing is fetched.
            orderRequestTrigger.value?.let {
                repository.getOrders(it)
            }
        }
    }
    val detailsRequestTrigger: MutableLiveData<OrderDetailsRequest> by lazy { MutableLiveData<OrderDetailsRequest>() }
    val detailsResult: LiveData<Resource<OrderDetailsData>> by lazy {
        Transformations.switchMap(detailsRequestTrigger) {
            detailsRequestTrigger.value?.let {
                repository.getOrderDetails(it)
            }
        }
    }
    val cancelRequestTrigger: MutableLiveData<OrderCancelRequest> by lazy { MutableLiveData<OrderCancelRequest>() }
    val cancelResult: LiveData<Resource<CancelData>> by lazy {
        Transformations.switchMap(cancelRequestTrigger) {
            cancelRequestTrigger.value?.let {
                repository.cancelOrder(it)
            }
        }
    }
    /**
     * Return reasons take the same OrderDetailsRequest type as details, so one request object can
     * drive both.
     */
    val returnRequestTrigger: MutableLiveData<OrderDetailsRequest> by lazy { MutableLiveData<OrderDetailsRequest>() }
    val returnResult: LiveData<Resource<ReturnReason>> by lazy {
        Transformations.switchMap(returnRequestTrigger) {
            returnRequestTrigger.value?.let {
                repository.getReturnReasons(it)
            }
        }
    }
    val cancelReasonTrigger: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val cancelReasonResult: LiveData<Resource<OrderCancelReasonResponse>> by lazy {
        Transformations.switchMap(cancelReasonTrigger) {
            // The Int itself is never passed on: any non-null value, even a repeated one, starts a
            // fresh fetch of cancel reasons.
            cancelReasonTrigger.value?.let {
                repository.getCancelReasons()
            }
        }
    }

    var orderId:Long = 0
    fun resetPage(page: Int) {


    }
    val reasonSelected = MutableLiveData<Boolean>()

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetails: OrderDetails
    lateinit var orderDetailsData: OrderDetailsData
    /**
     * These flags are plain fields, so changing them notifies no observer.
     */
    var cancelPending = false
    var cancelReasonsPending = false
    var ordersPending = false
    var reasons: List<Reason>? = null
    var detailsPending = false

}
