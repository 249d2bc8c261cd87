/*
 * Shows a bottom sheet where the buyer picks online payment or pay on delivery, sends that choice
 * with the address passed in the arguments, and acts on the server's reply. onAttach injects the
 * factory, copies product and address arguments into the CartViewModel and starts observing its
 * payment result. onCreateView fills in the amounts and wires the two buttons; each button calls
 * submitPayment and records selectedMode. When a final result arrives, pay on delivery opens
 * CartPaymentStatusFragment at once. Online payment launches the Paytm app through an explicit
 * intent or, if that throws, the Paytm SDK with PaytmCallback. paymentStarted and paymentId carry
 * state from the app launch to onResume, which opens the status screen once when the user returns.
 */
package com.app.feature.cart.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.FragmentPaymentModeSelectionBinding
import com.app.models.Resource
import com.app.models.Status
import com.app.models.cart.PaymentData
import com.app.models.cart.PaymentResponse
import com.app.cart.viewmodel.CartViewModel
import app.util.CrashLogger
import app.util.DialogUtils.showToast
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import app.view.click.onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PaymentModeSelectionFragment : BottomSheetDialogFragment() {

    /**
     * Set to true only after the Paytm app activity has started. onResume reads it to tell that
     * the user is coming back from paying, and the SDK fallback leaves it false.
     */
    private var paymentStarted: Boolean=false
    lateinit var binding: FragmentPaymentModeSelectionBinding

    /**
     * Set by the button handlers and again from the reply's payment data. It must be set before
     * the observer or onResume reads it, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var selectedMode:String

    /**
     * Assigned only in startPaytmPayment, so that onResume builds the status screen for the same
     * payment that was launched.
     */
    lateinit var paymentId: String

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the first access comes after onAttach has injected viewModelFactory. The model is
     * scoped to this fragment, not to the activity.
     */
    private val viewModel: CartViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything touches viewModel, because the lazy initializer needs
        // viewModelFactory.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        // With no arguments the model fields are left as they were. A missing "id_product" key
        // reads as 0.
        arguments?.let {
            viewModel.selectedSize = it.getString("variant_size")
            viewModel.productId = it.getLong("id_product")
            viewModel.addressId = it.getString("id_address")
        }



        val data = viewModel.paymentResult
        try {
            // The observer uses the fragment, not its view, as lifecycle owner, so it stays
            // registered across view recreation until the fragment is destroyed.
            data.observe(this, Observer {
                if (it != null) {
                    try {
                        val resource = it as Resource<PaymentResponse>
                        when (resource.status) {
                            Status.LOADING -> {
                                showProgress()
                                // deliveryAvailable works as a one-shot gate. LOADING opens it and
                                // the first ERROR or SUCCESS closes it.
                                viewModel.deliveryAvailable = true
                            }
                            Status.ERROR, Status.SUCCESS -> {
                                // Example: LOADING sets the flag, SUCCESS is handled and clears
                                // it, and a later repeat of that SUCCESS without a new LOADING is
                                // skipped, hideProgress included.
                                if (viewModel.deliveryAvailable) {
                                    viewModel.deliveryAvailable = false
                                    val response = resource.data
                                    if (response != null) {
                                        activity?.let { activity ->
                                            response.data?.let {
                                                // Pay on delivery needs no gateway, so it goes
                                                // straight to the status screen with the paymentId
                                                // and paymentMode from the reply. Any other selected
                                                // mode starts Paytm.
                                                if (selectedMode.equals("COD")) {
                                                    val fragment = CartPaymentStatusFragment.newInstance(it.paymentId,it.paymentMode)
                                                    BaseFragment.findHost(activity)?.onFragmentReplaced(
                                                        fragment,
                                                        fragment.javaClass.name)
                                                }
                                                else {
                                                    // startPaytmPayment overwrites paymentId and
                                                    // selectedMode with the values from the reply.
                                                    startPaytmPayment(it)
                                                }
                                            } ?: run {
                                                // No payment data or no host to show the status screen
                                                if (response.message.isNullOrEmpty()) {
                                                    showToast(
                                                        context,
                                                        "Error!!"
                                                    )
                                                } else {
                                                    showToast(
                                                        context,
                                                        response.message
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // A failed call without a response shows its error text.
                                        showToast(context, resource.message as? String ?: "Error!!")
                                    }
                                    // Runs for every final result that passes the gate, whether or
                                    // not a screen or toast followed.
                                    hideProgress()
                                }

                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        // Errors inside handling are logged and swallowed, so the observer stays
                        // attached.
                        CrashLogger.recordError(e)
                    }
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Does nothing when the fragment is detached or its activity is not a BaseActivity, because
     * `is` is false for null.
     */
    protected fun hideProgress() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideProgressBar()
        }
    }

    fun startPaytmPayment(paymentData: PaymentData){
        // Used only by the SDK fallback. It carries the order id so that the callback matches the
        // order.
        val callBackUrl =
            "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + paymentData.x1OrderId

        try {
            paymentId=paymentData.paymentId
            selectedMode=paymentData.paymentMode
            // An explicit component intent. If that activity is not installed,
            // startActivityForResult throws ActivityNotFoundException, and control moves to the
            // catch block. The user's return is picked up in onResume through paymentStarted.
            val serviceIntent = Intent()
            serviceIntent.component = ComponentName("net.one97.paytm", "net.one97.paytm.AJRRechargePaymentActivity")
            serviceIntent.putExtra("paymentmode",2);
            serviceIntent.putExtra("enable_paytm_invoke",true)
            serviceIntent.putExtra("paytm_invoke",true)
            serviceIntent.putExtra("price",paymentData.x1Amount)
            serviceIntent.putExtra("nativeSdkEnabled",true)
            serviceIntent.putExtra("orderid",paymentData.x1OrderId)
            serviceIntent.putExtra("txnToken",paymentData.x1Token)
            serviceIntent.putExtra("mid",this.getString(R.string.x1_id))
            startActivityForResult(serviceIntent, 2)
            // Set only after the launch succeeded, so a failed launch leaves it false.
            paymentStarted=true
        } catch (e: Exception) {
            // Paytm app is not available, fall back to the payment SDK
            showToast(
                context,
                "Paytm not found installed" + e.message
            )
            // The fallback order reuses the same order id, merchant id, token and amount as the
            // app intent.
            val Order =
                PaytmOrder(
                    paymentData.x1OrderId,
                    this.getString(R.string.x1_id),
                    paymentData.x1Token,
                    paymentData.x1Amount,
                    callBackUrl,
                )

            val transactionManager =
                TransactionManager(
                    Order,
                    PaytmCallback(context,paymentData)
                )
            transactionManager.setAppInvokeEnabled(true)
            // The context of an attached fragment is its host activity, so the cast holds while
            // the fragment is attached.
            transactionManager.startTransaction(context as Activity?, 2)
            // The SDK's callback opens the status screen, so onResume must not open it again.
            paymentStarted=false
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout using data binding
        binding = FragmentPaymentModeSelectionBinding.inflate(inflater, container, false)


        /*
        extract the data from the args

         */

        val showPrepaid= arguments?.getBoolean("showPrepaid")
        val showCOD = arguments?.getBoolean("showCOD")
        // getInt returns 0 for a missing key, so these values are null only when the whole
        // arguments bundle is absent. In that case %d formats them as "null".
        val prepaidPayableAmount= arguments?.getInt("prepaidPayableAmount")
        val codPayableAmount = arguments?.getInt("codPayableAmount")
        val prepaidCashback= arguments?.getInt("prepaidCashback")
        val codCharge = arguments?.getInt("codCharge")


        /*
        apply the data from the args in the view
         */

        if(showPrepaid!=true){
            binding.prepaid.visibility=View.GONE
        }
        if(showCOD!=true){
            binding.cod.visibility=View.GONE
        }

        binding.payNowText.text = String.format("Pay Online ₹ %d", prepaidPayableAmount);
        binding.codText.text = String.format("Pay on Delivery ₹ %d", codPayableAmount);

        // Zero counts as valid, so a missing key (read as 0) shows "0 will be deposited…". Only
        // negative or absent arguments hide the row.
        if (prepaidCashback != null && prepaidCashback >= 0) {
            binding.cashbackText.text = String.format("%d will be deposited back in paytm in 5 minutes", prepaidCashback);
        }
        else{
            binding.cashback.visibility=View.GONE
            binding.cashbackText.visibility=View.GONE
        }
        if (codCharge != null && codCharge >= 0) {
            binding.codChargeText.text = String.format("%d fee added for pay on delivery service", codCharge);
        }
        else{
            binding.codChargeText.visibility=View.GONE
            binding.codChargeText.visibility=View.GONE
        }



        /*
        Attach click event listeners
         */

        binding.prepaid.onClick{
            // All six address strings must be in the arguments. Any missing one throws
            // NullPointerException when the button is clicked.
            val name = arguments?.getString("name")?.trim()!!
            val phoneNumber = arguments?.getString("phoneNumber")?.trim()!!
            val address = arguments?.getString("address")?.trim()!!
            val state = arguments?.getString("state")?.trim()!!
            val city = arguments?.getString("city")?.trim()!!
            val pinCode = arguments?.getString("pinCode")?.trim()!!
            val deliveryOption = "PAYTM_PG"
            viewModel.submitPayment(
             name,
             phoneNumber,
             address,
             state,
             city,
             pinCode,
             deliveryOption
         )
            // Recorded so the observer knows which branch to take when the reply arrives.
            selectedMode="PAYTM_PG"
        }

        // Same flow as the prepaid button, but sends "COD", so the reply leads straight to the
        // status screen.
        binding.cod.onClick{
            val name = arguments?.getString("name")?.trim()!!
            val phoneNumber = arguments?.getString("phoneNumber")?.trim()!!
            val address = arguments?.getString("address")?.trim()!!
            val state = arguments?.getString("state")?.trim()!!
            val city = arguments?.getString("city")?.trim()!!
            val pinCode = arguments?.getString("pinCode")?.trim()!!
            val deliveryOption = "COD"
            viewModel.submitPayment(
             name,
             phoneNumber,
             address,
             state,
             city,
             pinCode,
             deliveryOption
            )
            selectedMode="COD"
        }
        return binding.root
    }



    protected fun showProgress() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showProgressBar()
        }
    }

    override fun onDestroyView() {
        // Unbinds before super so the binding releases its views while they still exist.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the Paytm app: show the payment status screen
        if (paymentStarted) {
            // Only once per payment, not on every later resume.
            paymentStarted=false
            // Uses the paymentId and selectedMode that startPaytmPayment stored. The screen opens
            // only if a host is found for the activity.
            CartPaymentStatusFragment.newInstance(paymentId, selectedMode)?.let { fragment ->
                BaseFragment.findHost(context as FragmentActivity?)?.onFragmentReplaced(
                    fragment,
                    fragment.javaClass.name)
            }
        }
    }

    companion object {

        /**
         * Sets no arguments, so the caller must supply them. Without them both options are hidden
         * and the amounts show as "null".
         */
        fun newInstance() = PaymentModeSelectionFragment()
    }

    /**
     * Only onBackPressedCancelTransaction, onTransactionCancel and onTransactionResponse react; the
     * first two show a toast, and onTransactionResponse also opens the status screen. The others
     * ignore their calls.
     */
    class PaytmCallback(private val context:Context?,private val paymentData: PaymentData? ) : PaytmPaymentTransactionCallback {

        /**
         * Back press inside the SDK flow only shows a toast. The user stays on this sheet.
         */
        override fun onBackPressedCancelTransaction() {
            showToast(
                context,
                "Transaction Cancelled"
            )
        }

        /**
         * This and the next two SDK failure callbacks are empty, so such failures show nothing to
         * the user.
         */
        override fun clientAuthenticationFailed(inProgressReq: String?) {

        }

        override fun someUIErrorOccurred(networkErrorReq: String?) {

        }

        override fun networkNotAvailable() {

        }

        /**
         * The toast shows the SDK's result bundle as text. No status screen is opened.
         */
        override fun onTransactionCancel(inErrorReq: String?, oBundle: Bundle?) {
            showToast(
                context,
                "Response (onTransactionResponse) : $oBundle"
            )
        }

        /**
         * Called by the SDK once it returns a result. It opens the status screen only when
         * paymentData is not null and a host is found for the context.
         */
        override fun onTransactionResponse(oBundle: Bundle?) {
            showToast(
                context,
                "Response (onTransactionResponse) : $oBundle"
            )
            paymentData?.let {
                CartPaymentStatusFragment.newInstance(it.paymentId,it.paymentMode)
            }?.let { fragment ->
                BaseFragment.findHost(context as FragmentActivity?)?.onFragmentReplaced(
                    fragment,
                    fragment.javaClass.name)
            }
        }

    }

}
