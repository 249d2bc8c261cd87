/*
 * Shows the cancellation reasons for one order and sends a cancel request for the reason the user
 * picks. onAttach injects dependencies and reads the order id. It then subscribes to three view
 * model streams: the reason list, the cancel result and reason selection. Last, it sets
 * cancelReasonTrigger to 1. Each result stream uses a pending flag on the view model that is set
 * on LOADING and cleared on the first SUCCESS, so a SUCCESS seen without that flag only hides the
 * progress. The observers use the fragment's lifecycle, not the view's, so the adapter is kept in
 * the fragment and attached again in onViewCreated.
 */
package com.app.feature.orders.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.CrashLogger
import app.util.DialogUtils
import app.webview.BaseFragment
import com.app.databinding.FragmentOrderCancelReasonBinding
import com.app.feature.orders.adapter.ReasonAdapter
import com.app.di.service.OrderViewModel
import com.app.models.Resource
import com.app.models.Status
import com.app.models.orders.CancelReason
import com.app.models.orders.OrderCancelReasonResponse
import com.app.models.orders.OrderCancelRequest
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class OrderCancelReasonFragment : BaseFragment() {

    companion object {
        /**
         * The id is stored under "id_order", and onAttach reads it back with 0 as the fallback.
         */
        fun newInstance(id: Long): OrderCancelReasonFragment {
            val fragment = OrderCancelReasonFragment()
            val bundle = Bundle()
            bundle.putLong("id_order", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentOrderCancelReasonBinding

    private var orderId = 0L
    /**
     * Lazy, so the first access, inside onAttach, comes after injection has set viewModelFactory.
     * The fragment as owner keeps the same OrderViewModel while the fragment lives.
     */
    private val viewModel: OrderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]
    }
    private var adapter: ReasonAdapter? = null

    /**
     * The first call builds the adapter from a copy of the reasons and gives it the view model;
     * later calls only replace its list, so the recycler keeps the same adapter (a new view gets it
     * in onViewCreated).
     */
    private fun displayReasons(reasons: ArrayList<CancelReason>) {
        when {
            adapter != null -> adapter!!.setItems(reasons)
            else -> {
                adapter = ReasonAdapter(ArrayList(reasons))
                adapter!!.viewModel = viewModel
                binding.cancelReasonList.adapter = adapter
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before the first viewModel access below, which needs the injected
        // factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        orderId = arguments?.getLong("id_order") ?: 0L
        try {
            viewModel.cancelReasonResult.observe(this, Observer<Resource<*>> {
                try {
                    if (it != null) {
                        val result = it
                        when (result.status) {
                            Status.LOADING -> {
                                viewModel.cancelReasonsPending = true
                                // show loader
                                showProgress()
                            }
                            Status.ERROR -> {
                                // hide loader
                                hideProgress()
                            }

                            Status.SUCCESS -> {
                                // Only a SUCCESS that follows a LOADING seen here rebuilds the
                                // list. A response with null data or null reasons leaves the
                                // current list unchanged.
                                if (viewModel.cancelReasonsPending) {
                                    viewModel.cancelReasonsPending = false
                                    val resultData = result.data as OrderCancelReasonResponse?
                                    if (resultData != null && resultData.data != null) {
                                        resultData.data?.reasons?.let { displayReasons(it) }
                                    }
                                }
                                hideProgress()
                            }
                        }
                    }
                } catch (e: Exception) {
                    CrashLogger.recordError(e)
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }

        try {
            viewModel.cancelResult.observe(this, androidx.lifecycle.Observer<Resource<*>> {
                try {
                    if (it != null) {
                        val result = it
                        when (result.status) {
                            Status.LOADING -> {
                                viewModel.cancelPending = true
                                // show loader
                                showProgress()
                            }

                            Status.ERROR -> {
                                // hide loader
                                hideProgress()
                            }

                            Status.SUCCESS -> {
                                // The pending flag makes the toast, broadcast and back navigation
                                // run once per LOADING-to-SUCCESS cycle, not again for a repeated
                                // SUCCESS value.
                                if (viewModel.cancelPending) {
                                    viewModel.cancelPending = false
                                    activity?.let {
                                        // show success message
                                        DialogUtils.showToast(it, "Order has been cancelled")
                                        // trigger refresh list
                                        val lbm = LocalBroadcastManager.getInstance(it)
                                        // Sent through LocalBroadcastManager, so only receivers
                                        // registered in this process for the "update_order" action
                                        // get it.
                                        lbm.sendBroadcast(Intent("update_order"))
                                        // pop the fragment from backstack
                                        it.onBackPressed()
                                    }
                                }
                                // hide loader
                                hideProgress()
                            }
                        }
                    }
                } catch (e: Exception) {
                    CrashLogger.recordError(e)
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }

        // Only a true value changes anything: it enables the cancel button, and a false value
        // never disables it again.
        viewModel.reasonSelected.observe(this, androidx.lifecycle.Observer { flag ->
            if (flag) {
                binding.cancelOrder.isEnabled = true
            }
        })

        // The trigger is set after all three observers are registered, so they are already
        // subscribed to the results it leads to.
        viewModel.cancelReasonTrigger.value = 1
    }

    override fun getTitle(): String {
        return "Reason for Cancellation"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderCancelReasonBinding.inflate(inflater, container, false)
        binding.root.onClick {

        }
        return binding.root
    }

    override fun onDestroyView() {
        // Binding is torn down here, while the observers stay tied to the fragment's lifecycle.
        // The adapter outlives the view, so the old list lets go of it.
        binding.cancelReasonList.adapter = null
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        updateTitle()
        // A view made again for a surviving fragment shows the reasons already loaded, and the
        // reason already picked keeps cancel enabled.
        binding.cancelReasonList.adapter = adapter
        binding.cancelOrder.isEnabled = adapter?.selectedCancelReason != null
        // Nothing is sent until the adapter has a selected reason. The request goes out by
        // assigning cancelRequestTrigger, and its LOADING and SUCCESS return through the
        // cancelResult observer set up in onAttach.
        binding.cancelOrder.onClick {
            val selectedReason = adapter?.selectedCancelReason
            if (selectedReason != null) {
                val cancelRequest = OrderCancelRequest(orderId, selectedReason.id, null, "myOrders")
                viewModel.cancelRequestTrigger.value = cancelRequest
            }
        }
    }

}
