/*
 * Shows a paged list of orders and reloads it from the first page when an order-update local
 * broadcast arrives. onAttach injects dependencies, starts observing the view model's orderResult,
 * and requests page 1 through loadPage. loadPage increments pageNumber and posts an OrderRequest;
 * each request carries the id of the last order shown. A LOADING emission sets
 * viewModel.ordersPending, and the next SUCCESS or ERROR consumes it. SUCCESS goes to
 * handleOrderResponse, which builds the adapter on the first response and replaces or appends
 * items after that. The adapter calls onLoadMore to fetch further pages, and isLoading keeps two
 * page requests from overlapping.
 */
package com.app.feature.orders.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.adapter.LoadMoreListener
import app.util.CrashLogger
import app.webview.BaseFragment
import com.app.databinding.OrdersBinding
import com.app.feature.orders.adapter.OrdersAdapter
import com.app.feature.orders.receiver.OrderUpdateReceiver
import com.app.di.service.OrderViewModel
import com.app.models.Resource
import com.app.models.Status
import com.app.models.orders.Order
import com.app.models.orders.OrderRequest
import com.app.models.orders.OrderResponse
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

class OrdersFragment : BaseFragment(), LoadMoreListener {

  /**
   * It has to be injected before the lazy viewModel below is first read, which is why injection
   * comes first in onAttach.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory)
      .get(OrderViewModel::class.java)
  }
  /**
   * Number of the last page requested; loadPage increments it before building the request, so the
   * first request is for page 1.
   */
  private var pageNumber: Int = 0
  private var customerRequest: Boolean = false
  /**
   * Set by every page request and cleared only when a response brings at least one order, so an
   * empty or failed page leaves onLoadMore returning early.
   */
  private var isLoading = false
  private var adapter: OrdersAdapter? = null
  private lateinit var orderRequest: OrderRequest
  /**
   * Filled only when the adapter is first built; later pages reach the adapter through setItems or
   * appendItems instead.
   */
  private lateinit var ordersList: ArrayList<Any>
  lateinit var binding: OrdersBinding

  override fun getScreenName(): String {
    val currentBundle = arguments
    // Falls back to "ORDERS" when there are no arguments or no "customer_title".
    return currentBundle?.getString("customer_title") ?: "ORDERS"
  }

  override fun onAttach(context: Context) {
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    ordersList = ArrayList()
    val bundle = arguments
    customerRequest =
      bundle?.getBoolean("customer_request") ?: false
    try {
      // The fragment itself is the lifecycle owner here, so the observation can start in onAttach,
      // before any view exists.
      viewModel.orderResult.observe(this, object : Observer<Resource<OrderResponse>> {
        override fun onChanged(o: Resource<OrderResponse>?) {
          if (o != null) {
            try {
              when (o.status) {
                Status.LOADING -> {
                  if (pageNumber == 1) {
                    showLoading()
                  }
                  // ordersPending is set on LOADING and cleared by the first ERROR or SUCCESS after
                  // it. A later emission with no new LOADING is therefore not handled twice.
                  viewModel.ordersPending = true
                }
                Status.ERROR -> {
                  hideLoading()
                  if (viewModel.ordersPending) {
                    viewModel.ordersPending = false
                    // On later pages an error only hides the loading indicator, and the rows
                    // already shown stay.
                    if (pageNumber == 1) {
                      showEmptyState()
                    }
                  }
                }
                Status.SUCCESS -> {
                  if (viewModel.ordersPending) {
                    viewModel.ordersPending = false
                    val bookingResponse = o.data
                    if (bookingResponse != null) {
                      handleOrderResponse(bookingResponse)
                    }
                  }
                  hideLoading()
                }
                else -> {
                }
              }
            } catch (e: Exception) {
              CrashLogger.recordError(e)
            }
          }
        }
      })
    } catch (e: Exception) {
      CrashLogger.recordError(e)
    }
    // The first page is requested as soon as the fragment attaches, with no last key.
    loadPage(null)
  }

  private fun showEmptyState() {
    binding.empty.visibility = View.VISIBLE
    binding.orderListView.visibility = View.GONE
  }

  /**
   * Drops null entries, and a response with no data or no orders counts as an empty page.
   */
  private fun handleOrderResponse(orderResponse: OrderResponse) {
    val orderData = ArrayList<Order>()
    val response = orderResponse.data
    if (response != null) {
      val orderList = response.orders
      if (orderList != null) {
        for (eachData in orderList) {
          if (eachData != null) {
            orderData.add(eachData)
          }
        }
      }
    }
    if (adapter != null) {
      // Once an adapter exists, page 1 replaces the items and later pages append; while ordersList
      // is empty, the response changes nothing here.
      if (ordersList.size > 0) {
        if (pageNumber == 1) {
          val list = ArrayList<Any>()
          list.addAll(orderData)
          adapter?.setItems(list)
        } else {
          adapter?.appendItems(orderData)
        }
      }
    } else {
      // The first response builds the adapter around ordersList and shows either the list or the
      // "No Order yet." text.
      val list = ArrayList<Any>()
      if (orderData.size > 0) {
        list.addAll(orderData)
        ordersList.addAll(list)
        binding.orderListView.visibility = View.VISIBLE
        binding.empty.visibility = View.GONE
      } else {
        binding.empty.visibility = View.VISIBLE
        binding.orderListView.visibility = View.GONE
        binding.empty.text = String.format(Locale.US, "No Order yet.")
      }
      adapter = OrdersAdapter(ordersList)
      adapter?.setListener(this)
      binding.orderListView.adapter = adapter
    }
    if (orderData.size > 0) {
      isLoading = false
    }
  }

  private fun loadPage(lastKey: Long?) {
    // Pre-increment: pageNumber 0 becomes a request for page 1, and the next onLoadMore sends page
    // 2 with the last order's id.
    orderRequest =
      OrderRequest(++pageNumber, lastKey, customerRequest)
    if (pageNumber == 1) {
      showLoading()
    }
    // Set before the request is posted, so a scroll that arrives in between does not start a
    // second request.
    isLoading = true
    viewModel.orderRequestTrigger.postValue(
      orderRequest
    )
  }

  /**
   * A null adapter makes the next response build a fresh adapter and list, and pageNumber 0 makes
   * the reload start at page 1.
   */
  private fun resetOrders() {
    pageNumber = 0
    adapter = null
    isLoading = false
    ordersList = ArrayList()
    loadPage(null)
  }

  /**
   * Called through LoadMoreListener; it returns at once while a page is still loading.
   */
  override fun onLoadMore(position: Int) {
    if (isLoading) {
      return
    }
    // The next page is requested starting after the last order in the list
    val list = ordersList
    val item = list[list.size - 1]
    // Only an Order has an id to page from; any other last item sends no request.
    if (item is Order) {
      loadPage(item.id)
    }
  }

  override fun onCreate(savedInstance: Bundle?) {
    setShowTitle(true)
    super.onCreate(savedInstance)
    val currentActivity = activity
    if (currentActivity != null) {
      val localBroadcastManager = LocalBroadcastManager.getInstance(currentActivity)
      // Registered in onCreate and unregistered in onDestroy, so updates are received even while
      // no view exists.
      localBroadcastManager.registerReceiver(orderUpdateReceiver, OrderUpdateReceiver.createFilter())
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = OrdersBinding.inflate(inflater, container, false)
    // A view made again for a surviving fragment shows the orders already loaded.
    binding.orderListView.adapter = adapter
    setupToolbar(binding.toolbar)
    updateActionBar()
    return binding.root
  }

  override fun onDestroy() {
    val currentActivity = activity
    if (currentActivity != null) {
      val localBroadcastManager = LocalBroadcastManager.getInstance(currentActivity)
      localBroadcastManager.unregisterReceiver(orderUpdateReceiver)
    }
    super.onDestroy()
  }

  override fun onDestroyView() {
    if (adapter != null) {
      // The adapter's timers are cancelled while its view is torn down, because the adapter itself
      // is kept for the next view.
      adapter?.cancelTimers()
    }
    // The adapter outlives the view, so the old list lets go of it.
    binding.orderListView.adapter = null
    binding.unbind()
    super.onDestroyView()
  }

  /**
   * Each update broadcast discards the loaded orders and reloads from page 1.
   */
  private val orderUpdateReceiver = object : OrderUpdateReceiver() {
    override fun onOrderUpdated() {
      resetOrders()
    }
  }

  companion object {
    fun newInstance(): OrdersFragment {
      return OrdersFragment()
    }
  }
}
