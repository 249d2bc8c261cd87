/*
 * Shows the outcome of authorising a cart payment. It reads a payment id and mode from its
 * arguments, sets them as the authorise request of a fragment-scoped CartViewModel, and shows the
 * observed authorise result as a tick or fail icon with status texts. The observer is registered
 * in onAttach, ahead of setting the request. The view model's cartEmpty flag marks a pending
 * request from this screen: LOADING or a kept request sets it, and the next SUCCESS or ERROR
 * clears it and updates the views. Both buttons just go back.
 */
package com.app.feature.cart.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.CrashLogger
import app.util.DialogUtils
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import com.app.cart.viewmodel.CartViewModel
import com.app.databinding.FragmentCartPaymentStatusBinding
import com.app.models.Resource
import com.app.models.Status
import com.app.models.cart.CartAuthoriseRequest
import com.app.models.cart.PaymentAuthoriseResponse
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CartPaymentStatusFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because viewModelFactory is only injected in onAttach, so the view model can't be built
     * at construction time.
     */
    private val viewModel: CartViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
    }
    lateinit var binding: FragmentCartPaymentStatusBinding

    /**
     * Both are filled from arguments in onAttach, and a null or empty value in either stops the
     * request.
     */
    private var paymentId: String? = null
    private var paymentMode: String? = null

    companion object {
        /**
         * Puts the values under the keys that onAttach reads back, and arguments are kept when the
         * fragment is recreated.
         */
        fun newInstance(paymentId: String, paymentMode: String): CartPaymentStatusFragment {
            val fragment = CartPaymentStatusFragment()
            val args = Bundle()
            args.putString("id_payment", paymentId)
            args.putString("mode_payment", paymentMode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Runs first, because the viewModel lookup below needs viewModelFactory set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // With the fragment as owner, updates only arrive once it is started, after
            // onCreateView has set binding.
            viewModel.authoriseResult.observe(this) { response: Resource<PaymentAuthoriseResponse>? ->
                try {
                    if (response != null) {
                        when (response.status) {
                            Status.LOADING -> {
                                showProgress()
                                // Marks a request from this screen as pending, so the SUCCESS or
                                // ERROR that follows is shown.
                                viewModel.cartEmpty = true
                            }

                            Status.SUCCESS, Status.ERROR -> {
                                // Only handle the result of a request this screen started
                                if (viewModel.cartEmpty) {
                                    viewModel.cartEmpty = false
                                    val result = response.data
                                    if (result != null) {
                                        val data = result.data
                                        if (data != null) {
                                            // Only the exact string success counts as passed; any
                                            // other value, null included, shows the fail icon.
                                            if ("success" == data.result) {
                                                binding.fail.visibility = View.GONE
                                                binding.tick.visibility = View.VISIBLE
                                            } else {
                                                binding.fail.visibility = View.VISIBLE
                                                binding.tick.visibility = View.GONE
                                            }
                                            binding.orderStatus.text = data.message
                                            binding.orderMessage.text = data.successMsg
                                        } else {

                                            // A response without data falls back to its own
                                            // message, and to a generic toast when that is null or
                                            // empty.
                                            val msg: String? = result.message
                                            if (msg.isNullOrEmpty()) {
                                                DialogUtils.showToast(context, "Error!!")
                                            } else {
                                                DialogUtils.showToast(context, msg)
                                            }
                                        }
                                    } else {
                                        // A failed call without a response shows its error text.
                                        DialogUtils.showToast(context, response.message as? String ?: "Error!!")
                                    }
                                }
                                // Progress is hidden on every SUCCESS or ERROR, even when the flag
                                // was already cleared and nothing else changed.
                                hideProgress()
                            }

                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Errors while showing a result are logged and swallowed, so a malformed
                    // response does not crash the screen.
                    CrashLogger.recordError(e)
                }
            }
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }

        arguments?.let {
            paymentId = it.getString("id_payment")
            paymentMode = it.getString("mode_payment")
        }

        // Without both values no request is set, so the screen is left with only this toast.
        if (paymentId.isNullOrEmpty() || paymentMode.isNullOrEmpty()) {
            DialogUtils.showToast(context, "Something went wrong, Please try again.")
            return
        }

        // A fragment made again over its kept view model (after a rotation) shows the result it
        // already has, without authorising a second time.
        if (viewModel.authoriseRequest.value != null) {
            // Sets the flag again so that the last result, which the new observer receives, is
            // shown instead of ignored.
            viewModel.cartEmpty = true
            return
        }
        // The non-null asserts hold because the check above returns on null or empty values.
        viewModel.authoriseRequest.value = CartAuthoriseRequest(
            paymentId!!,
            paymentMode!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartPaymentStatusBinding.inflate(inflater, container, false)
        // Both buttons leave the screen the same way, through the activity's back handling.
        binding.goToHome.onClick {
            activity?.onBackPressed()
        }
        binding.close.onClick {
            activity?.onBackPressed()
        }
        return binding.root
    }
}
