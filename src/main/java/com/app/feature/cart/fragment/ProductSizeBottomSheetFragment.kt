/*
 * Lets the user choose a size for one product, open its size chart and add it to the cart.
 * onCreateView reads "id_product" and the "data_size" JSON into the list. The buy button writes an
 * AddToCartRequest to the view model. The size chart button either reuses cached labels or writes
 * sizeChartRequest. Both results come back through LiveData observed in onAttach. Each observer is
 * gated by a view-model flag (addressSaved, sizeChartLoading) that is set on LOADING and cleared
 * on the next SUCCESS or ERROR. On a successful add, the observer opens the next screen; on a
 * chart result, it flattens the chart into labels.
 */
package com.app.feature.cart.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.CrashLogger
import app.util.GsonHelper
import app.util.StringUtils
import app.util.DialogUtils
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.FragmentProductSizeBottomSheetBinding
import com.app.models.Status
import com.app.models.cart.AddToCartRequest
import com.app.models.product.SizesSet
import com.app.adapters.CartAdapter
import com.app.cart.viewmodel.CartViewModel
import com.app.ui.navigation.Navigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A [BottomSheetDialogFragment] for picking a product size, opening the size chart and adding the product to the cart.
 */
class ProductSizeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays 0 until onCreateView reads the arguments. A value of 0 or less skips the size list.
     */
    private var productId = 0L
    /**
     * When this is null or empty, buy sends a request without a variant.
     */
    private var sizes: ArrayList<SizesSet>? = null

    private val cartViewModel: CartViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FragmentProductSizeBottomSheetBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Any emitted selection turns buy back on. This undoes the disable in the buy click
        // handler.
        cartViewModel.selectedSizeSet.observe(this, {
            binding.buy.isEnabled = true
        })
        // This try covers only registering the observer; errors inside the callback are caught by
        // the inner try.
        try {
            cartViewModel.addToCartResult.observe(this, { resource ->
                if (resource != null) {
                    try {
                        when (resource.status) {
                            // LOADING shows the progress bar and marks a request as pending. The
                            // also block runs even when activity is null.
                            Status.LOADING -> activity?.let { (it as BaseActivity).showProgressBar() }.also { cartViewModel.addressSaved = true }
                            // Only a result that follows a LOADING seen here is handled, and only
                            // once. A SUCCESS or ERROR without that flag, such as a last value
                            // LiveData replays on registration, is skipped.
                            Status.SUCCESS, Status.ERROR -> if (cartViewModel.addressSaved) {
                                cartViewModel.addressSaved = false
                                resource.data
                                        ?.let { response ->
                                            activity?.let { currentActivity ->
                                                (currentActivity as BaseActivity).hideProgressBar()
                                                // The comparison ignores case, so "SUCCESS" also
                                                // counts.
                                                if ("success".equals(response.result, ignoreCase = true)) {
                                                    // A success with an id of 0 or less only hides the
                                                    // progress bar; the sheet stays open.
                                                    if (response.id > 0) {
                                                        val bundle = Bundle().apply {
                                                            putLong("id_product", response.id)
                                                            // With no sizes, no variant may be selected, and
                                                            // this key then holds null.
                                                            putString("variant_size", cartViewModel.selectedSizeSet.value?.variant_id)
                                                        }
                                                        // Navigator builds the intent from code 4 and this
                                                        // bundle.
                                                        startActivity(Navigator.createIntent(currentActivity, 4, bundle))
                                                        dialog?.dismiss()
                                                    }
                                                } else {
                                                    when {
                                                        // A null or empty message falls back to a generic
                                                        // toast.
                                                        response.message.isNullOrEmpty() -> DialogUtils.showToast(context, "Error!!")
                                                        else -> DialogUtils.showToast(context, response.message)
                                                    }
                                                }
                                            }
                                        }
                                // An answer without a body also ends the request, and shows its error text.
                                if (resource.data == null) DialogUtils.showToast(context, resource.message as? String ?: "Error!!")
                                // Hides the bar on every handled result, including the body-less
                                // case where the block above never runs.
                                activity?.let { (it as BaseActivity).hideProgressBar() }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in handling, for example a cast of a host that isn't a
                        // BaseActivity, is recorded instead of thrown.
                        CrashLogger.recordError(e)
                    }
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
        try {
            cartViewModel.sizeChartResult.observe(this, { resource ->
                if (resource != null) {
                    try {
                        when (resource.status) {
                            // sizeChartLoading plays the same role for the size chart as addressSaved
                            // does for add-to-cart.
                            Status.LOADING -> activity?.let { (it as BaseActivity).showProgressBar() }.also { cartViewModel.sizeChartLoading = true }
                            Status.SUCCESS, Status.ERROR -> {
                                // The same once-per-request gate as for add-to-cart.
                                if (cartViewModel.sizeChartLoading) {
                                    cartViewModel.sizeChartLoading = false
                                    resource.data
                                            ?.sizeChartData
                                            ?.let { sizeChartData ->
                                                val data = ArrayList<String>()
                                                // only as many columns as the shortest row
                                                var columnCount = sizeChartData.sizeChart[0].sizeValues.size
                                                // With rows of 5 and 4 values, columnCount is 4 and each
                                                // row contributes its first 4 labels.
                                                sizeChartData.sizeChart.forEach { row ->
                                                    if (row.sizeValues.size < columnCount) columnCount = row.sizeValues.size
                                                }
                                                // Labels are flattened row after row. Rows [S, M, L]
                                                // and [36, 38, 40] with columnCount 3 give S, M, L,
                                                // 36, 38, 40. An empty sizeChart makes sizeChart[0]
                                                // throw, and the catch below records it.
                                                sizeChartData.sizeChart.forEach { chartData ->
                                                    for (i in 0 until columnCount) {
                                                        data.add(chartData.sizeValues[i])
                                                    }
                                                }
                                                // Cached so later chart taps show the dialog without
                                                // a new request.
                                                cartViewModel.sizeLabels = data
                                                // Keeps the row width with the flat labels, so each
                                                // group of columnCount labels is one chart row.
                                                cartViewModel.spanCount = columnCount
                                                activity?.let { it -> cartViewModel.showSizeChartDialog(it) }
                                            }
                                }
                                // This runs after every SUCCESS or ERROR, so the progress bar is
                                // hidden once the chart request is over.
                                activity?.let { (it as BaseActivity).hideProgressBar() }
                            }
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordError(e)
                    }
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }

    /**
     * Same theming step as in onCreate of the address sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).run { setStyle(STYLE_NORMAL, R.style.FilterDialogTheme) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductSizeBottomSheetBinding.inflate(inflater, container, false)
        // productId is assigned inside takeIf even when it is 0 or less. It then stays set while
        // the size list is skipped.
        arguments?.takeIf {
            bundle ->
            productId = bundle.getLong("id_product")
            productId > 0
        }?.let { bundle ->
            bundle.getString("data_size")
        }?.let { json ->
            GsonHelper.fromJsonArray(json, SizesSet::class.java, "")
        }?.let { size ->
            sizes = ArrayList(size)
            // sizes keeps its own copy of the list for the buy check, and the adapter gets another
            // copy.
            binding.sizeListView.adapter = CartAdapter(ArrayList<Any>(size), cartViewModel)
        }
        binding.buy.onClick {
            // For a product without sizes, the request is sent with the product id alone.
            if (sizes.isNullOrEmpty()) {
                cartViewModel.addToCartRequest.value = AddToCartRequest(productId = productId)
            } else {
                // The request carries the variant only when a selected variant id passes this
                // check.
                if (!StringUtils.isNullOrEmptyOrNullString(cartViewModel.selectedSizeSet.value?.variant_id)) {
                    cartViewModel.addToCartRequest.value = AddToCartRequest(productId = productId, variantId = cartViewModel.selectedSizeSet.value?.variant_id)
                } else {
                    // Buy stays disabled until a size is picked and the selectedSizeSet observer turns it
                    // back on.
                    binding.buy.isEnabled = false
                }
            }
        }
        binding.sizeChat.onClick {
            activity?.let {
                // Once labels exist from an earlier chart result, the dialog opens from them.
                if (cartViewModel.sizeLabels.size > 0) {
                    cartViewModel.showSizeChartDialog(it)
                } else {
                    // Otherwise, writing the product id requests the chart, and the result arrives
                    // through sizeChartResult.
                    cartViewModel.sizeChartRequest.value = productId
                }
            }
        }
        binding.close.onClick {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Unbind runs before super so the binding lets go of the view before it is destroyed.
        binding.unbind()
        super.onDestroyView()
    }

    companion object ProductSizeBottomSheetFactory {

        /**
         * The bundle is expected to hold "id_product" as a Long above 0 and the "data_size" JSON
         * array.
         */
        fun newInstance(bundle: Bundle): ProductSizeBottomSheetFragment {
            val fragment = ProductSizeBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
