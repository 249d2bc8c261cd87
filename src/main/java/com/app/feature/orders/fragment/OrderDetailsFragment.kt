/*
 * Shows one order and lets the user track, share, cancel or return it, or ask for help. onAttach
 * injects dependencies, subscribes to the details, return-reason and help LiveData streams, and
 * posts a details request for the "order_id" argument. The details observer then calls
 * bindOrderDetails, which fills the layout, wires every button and hands off to bindPriceDetails,
 * bindProductDetails and bindTrackingDetails. OrderViewModel holds the shared state that later
 * click handlers read: orderId, the last OrderDetails, the cached return reasons and a pending
 * flag. Cancel and return taps open OrdersCustomerSolutionDialogFragment, images picked in
 * onActivityResult go to the open return dialog, and an order-update broadcast restarts the screen
 * through finishOrderFlow.
 */
package com.app.feature.orders.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import base.activities.BaseActivity
import base.customview.AppTextView

import app.util.AppViewUtils
import app.util.CrashLogger
import app.util.DialogUtils
import app.util.ImageUtil
import app.util.SessionManager
import app.util.StringUtils
import app.util.WhatsAppSharer
import app.view.click.onClick
import app.view.click.onLongClick
import app.webview.BaseFragment

import com.app.R
import com.app.databinding.OrderDetailsBinding
import com.app.feature.orders.receiver.OrderUpdateReceiver
import com.app.models.Status
import com.app.models.orders.HelpOptions
import com.app.models.orders.Options
import com.app.models.orders.OrderDetails
import com.app.models.orders.OrderDetailsRequest
import com.app.models.orders.OrderStatus
import com.app.models.orders.Reason
import com.app.ui.navigation.Navigator
import com.app.feature.orders.adapter.OrderDetailAdapter
import com.app.di.service.OrderViewModel
import com.app.di.mapper.ProductListHelpViewModel

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * Dependencies must be injected before either lazy view model is first read. onAttach ensures this
 * by calling AndroidSupportInjection.inject before anything else.
 */
class OrderDetailsFragment : BaseFragment() {


    companion object {
        /**
         * No arguments are set here. A caller that wants data must add a "order_id" Long to the
         * arguments itself; otherwise onAttach fetches nothing and the screen stays unbound.
         */
        fun newInstance(): OrderDetailsFragment {
            return OrderDetailsFragment()
        }
    }

    /**
     * Assigned in onCreateView and unbound in onDestroyView. Every bind method and click handler
     * below reads it.
     */
    lateinit var binding: OrderDetailsBinding

    /**
     * Filled by AndroidSupportInjection.inject in onAttach. Both lazy view models read it on first
     * access, so touching either of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its state (orderId, cached details and reasons, detailsPending)
     * is shared by all observers and click handlers of this instance.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OrderViewModel::class.java)
    }

    /**
     * Kept as a field so the same instance registered in onCreate can be passed to
     * unregisterReceiver in onDestroy.
     */
    private val orderUpdateReceiver = object : OrderUpdateReceiver() {
        override fun onOrderUpdated() {
            finishOrderFlow()
        }
    }

    /**
     * Set only by showReturnReasons to the return dialog it opens. onActivityResult forwards
     * picked images to it, and onDestroyView clears it.
     */
    private var helpFragment: OrdersCustomerSolutionDialogFragment? = null
    /**
     * Drives the Contact Us fallback: fireHelpQuery produces helpLiveData statuses, which the
     * observer in onAttach turns into a chat.
     */
    private val helpViewModel: ProductListHelpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductListHelpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setShowTitle(true)
        super.onCreate(savedInstanceState)
        // The receiver is registered in onCreate and unregistered in onDestroy; it finishes the
        // order flow when an update broadcast arrives.
        activity?.run {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(orderUpdateReceiver, OrderUpdateReceiver.createFilter())
        }

    }


    /**
     * Reached only when the user confirms the "Are you sure?" alert of an enabled cancel button.
     * It returns quietly when the fragment is detached, and does nothing if findHost finds no
     * host. The cancel-reason screen is pushed with its class simple name as tag.
     */
    private fun showCancelOrderScreen() {
        val currentActivity = activity ?: return
        val cancelFragment = OrderCancelReasonFragment.newInstance(orderViewModel.orderId)
        BaseFragment.findHost(currentActivity)
                ?.onFragmentNavigated(cancelFragment, cancelFragment.javaClass.simpleName)

    }


    /**
     * No order data is bound here. bindOrderDetails fills the views later, when the details
     * observer receives a result.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderDetailsBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar)
        setupViews()
        return binding.root
    }

    /**
     * Only a BaseActivity host is handled, because the picker helper lives on it. Results for
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 6060, the first Uri from the helper's getResultUris is passed to
            // the return dialog.
            6060 -> {
                (activity as? BaseActivity)?.let {
                    val result = it.helper.getResultUris(data)
                    passUriToHelp(result[0]) }
            }
            // For request code 6062, the helper's photoUri is forwarded only when
            // getCapturedImagePath gives a path that passes the
            // StringUtils.isNullOrEmptyOrNullString check.
            6062 -> {
                (activity as? BaseActivity)?.let {
                    val result = it.helper.getCapturedImagePath(it)
                    if (!StringUtils.isNullOrEmptyOrNullString(result)) {
                        passUriToHelp(it.helper.photoUri)
                    }
                }
            }
        }
    }

    // Hands an image chosen for the help dialog over to it, if it is open
    private fun passUriToHelp(it: Uri?) {
        helpFragment?.addPickedImage(it)
    }

    /**
     * Mirrors the registration in onCreate, using the same receiver instance and the activity's
     * LocalBroadcastManager.
     */
    override fun onDestroy() {
        activity?.run {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(orderUpdateReceiver)
        }
        super.onDestroy()
    }

    /**
     * Dropping helpFragment here means a late image result is not handed to a dialog opened from a
     * view that no longer exists.
     */
    override fun onDestroyView() {
        binding.unbind()
        helpFragment = null
        super.onDestroyView()
    }

    /**
     * Injection comes first because the lazy view models below need viewModelFactory. Observers
     * use the fragment itself as lifecycle owner, so they stay active until the fragment is
     * destroyed. Each handler body is wrapped in try/catch that records to CrashLogger, so a
     * failing bind is logged instead of crashing.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // ERROR is handled exactly like SUCCESS. If the resource still carries data, that data
            // is bound, and the loader is hidden in both cases.
            orderViewModel.detailsResult.observe(this, Observer {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                // The full-screen loader shows here only when no order id
                                // was passed; a request started
                                // from the arguments has already called showLoading itself.
                                if (orderViewModel.orderId == 0L) {
                                    showLoading()
                                }
                                // detailsPending marks a request this fragment is waiting on; the
                                // SUCCESS/ERROR branch binds data only while it is set, so a
                                // result already delivered is not bound a second time.
                                orderViewModel.detailsPending = true
                            }
                            Status.SUCCESS, Status.ERROR -> {
                                if (orderViewModel.detailsPending) {
                                    orderViewModel.detailsPending = false
                                    val orderDetailsData = it.data
                                    if (orderDetailsData != null) {
                                        orderViewModel.orderDetailsData = orderDetailsData
                                        // resetPage receives the number of orders in the response;
                                        // only the first one is displayed.
                                        orderViewModel.resetPage(orderDetailsData.orders.size)
                                        binding.mainLayout.visibility = View.VISIBLE
                                        // A null showCtas counts as false, which hides the cancel
                                        // row.
                                        bindOrderDetails(orderDetailsData.orders[0], orderDetailsData.showCtas ?: false)
                                    }
                                }
                                hideLoading()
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
        try {
            // Only SUCCESS is acted on; LOADING and ERROR show no loader and no message. The
            // reasons are cached so later reject taps open the dialog without another request.
            orderViewModel.returnResult.observe(this, Observer {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val returnReason = it.data
                                if (returnReason != null) {
                                    val reasons = returnReason.reasons
                                    if (reasons != null) {
                                        orderViewModel.reasons = reasons
                                        showReturnReasons(reasons)
                                    }
                                }
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordError(e)
                    }
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }

        try {
            // Feeds the Contact Us fallback used when no customer number is stored in the session.
            helpViewModel.helpLiveData.observe(this, Observer {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                showLoading()
                                // helpRequested plays the same role as detailsPending: only a SUCCESS
                                // that follows a LOADING seen here opens the chat, and it is
                                // cleared first so one request opens the chat only once.
                                helpViewModel.helpRequested = true
                            }
                            Status.SUCCESS -> {
                                if (helpViewModel.helpRequested) {
                                    helpViewModel.helpRequested = false
                                    hideLoading()
                                    val data = it.data
                                    if (data != null) {
                                        val helpData = data.data
                                        if (helpData != null) {
                                            // The chat opens with the server's help number. When
                                            // the server gives no message text, a default message
                                            // naming the current order id is used instead.
                                            activity?.let { currentActivity ->
                                                WhatsAppSharer.openWhatsAppChat(currentActivity as BaseActivity, helpData.helpNumber ?: "",
                                                        helpData.helpNumberText ?: "Hi,\nI need Help with Order id # ${orderViewModel.orderDetails.order.orderId}")
                                            }
                                        }
                                    }
                                }
                            }
                            // Every error, whatever its cause, shows the same connectivity toast
                            // and hides the loader.
                            Status.ERROR -> {
                                hideLoading()
                                DialogUtils.showToast(context, "Please check your internet connection!")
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

        // The "order_id" argument is stored as the view model's orderId, used by
        // every later request, dialog and navigation call, and 0 (the getLong default when the key
        // is absent) means no order, so nothing is fetched.
        arguments?.run {
            val orderId = getLong("order_id")
            this@OrderDetailsFragment.orderViewModel.orderId = orderId
            if (this@OrderDetailsFragment.orderViewModel.orderId != 0L) {
                val orderDetailsRequest = OrderDetailsRequest(orderId)
                // postValue delivers on the main thread later, so this showLoading runs before any
                // LOADING status reaches the observer.
                orderViewModel.detailsRequestTrigger.postValue(orderDetailsRequest)
                showLoading()
            }
        }

    }

    /**
     * Stores the order in the view model first, because the rest of this method and the click
     * lambdas read orderViewModel.orderDetails. The exceptions are the cancel and return dialogs,
     * which take details.orderStatus from the parameter. Click listeners are replaced each time
     * this runs.
     */
    private fun bindOrderDetails(details: OrderDetails, showCtas: Boolean) {

        orderViewModel.orderDetails = details

        // showCtas controls only the cancel row; the reject button's state comes from
        // returnErrorInfo below.
        if (showCtas) {
            binding.cancelLayout.visibility = View.VISIBLE
        } else {
            binding.cancelLayout.visibility = View.GONE
        }

        binding.statusTV.text = String.format(Locale.US, "%s", orderViewModel.orderDetails.order.orderStatus)
        val communicationMsgJson = orderViewModel.orderDetails.communicationMsgJson

        if (communicationMsgJson == null || communicationMsgJson.isEmpty()) {
            binding.marginEarnedTV.visibility = View.GONE
        } else {
            binding.marginEarnedTV.visibility = View.VISIBLE
            // Before HTML parsing, line-break tags become newlines and closing bold tags are
            // dropped. For example, "Earn <b>50</b><br>now" becomes "Earn <b>50\nnow".
            binding.marginEarnedTV.text = StringUtils.fromHtml(communicationMsgJson.replace("<br>", "\n").replace("</b>", ""))
        }

        // A blank payment type hides the row. Otherwise the label is bold and the value is wrapped
        // in a black font tag.
        if (orderViewModel.orderDetails.order.paymentType.isEmpty()) {
            binding.orderTypeTV.visibility = View.GONE
        } else {
            binding.orderTypeTV.visibility = View.VISIBLE
            binding.orderTypeTV.text = StringUtils.fromHtml("<b>Payment Mode:</b> <font color=#000000>" + orderViewModel.orderDetails.order.paymentType + "</font>")
        }

        // The message is built at tap time, so it reflects whatever orderDetails holds when the
        // user shares.
        binding.shareTrackDetailsLL.onClick {
            val msg = buildShareMessage()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, "Share with.."))
        }

        val trackingUrl = orderViewModel.orderDetails.trackingUrl
        // The track row, the share row and their two dividers are shown or hidden together,
        // depending only on trackingUrl.
        if (trackingUrl.isNullOrEmpty()) {
            binding.trackYourOrderLL.visibility = View.GONE
            binding.greyDividerTrackYourOrder.visibility = View.GONE
            binding.shareTrackDetailsLL.visibility = View.GONE
            binding.greyDividerShareTrackDetails.visibility = View.GONE
        } else {
            binding.shareTrackDetailsLL.visibility = View.VISIBLE
            binding.greyDividerShareTrackDetails.visibility = View.VISIBLE
            binding.trackYourOrderLL.visibility = View.VISIBLE
            binding.greyDividerTrackYourOrder.visibility = View.VISIBLE
            val shipmentJson = orderViewModel.orderDetails.shipmentJson
            shipmentJson?.run {
                val trackingId = courierTracking
                trackingId?.run {
                    // For example, courier tracking "AB123" gives "Track Your Order (AB123)".
                    // Without a shipment or tracking id, the label keeps its layout text.
                    binding.trackYourOrderTV.text = String.format(Locale.US, "Track Your Order (%s)", trackingId)
                }
            }
            binding.trackYourOrderLL.onClick {
                // The URL is read from the view model when tapped, not captured at bind time.
                val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(orderViewModel.orderDetails.trackingUrl))
                startActivity(mIntent)
            }
        }


        // The lifecycle timeline is always hidden for status NEW, compared case-insensitively. For
        // other statuses, bindTrackingDetails decides, and it may still hide the timeline when
        // there are no lifecycle entries.
        if (!orderViewModel.orderDetails.order.orderStatus.equals("NEW", ignoreCase = true)) {
            bindTrackingDetails(orderViewModel.orderDetails)
        } else {
            binding.orderTrackingLL.visibility = View.GONE
        }
        binding.customerCareMobileTV.text = StringUtils.fromHtml("If you have any issues, kindly <u><font color='#3b5998'>Contact Us</font></u>")
        // A customer number stored in the session opens a chat directly with the stored message.
        // Without one, fireHelpQuery starts a request that the helpLiveData observer handles.
        binding.customerCareMobileTV.onClick {
            var defaultMessage = SessionManager.getInstance().getSessionString("whatsapp_message_customer")
            var phoneNumber = SessionManager.getInstance().getSessionString("number_customer")
            if(phoneNumber.length>0){
                activity?.let {
                    WhatsAppSharer.openWhatsAppChat(it as BaseActivity, phoneNumber, defaultMessage)
                }
            }else {
                helpViewModel.fireHelpQuery()
            }
        }

        val shipmentJson = orderViewModel.orderDetails.shipmentJson
        val tracking = shipmentJson?.courierTracking ?: ""
        // Without a shipment or courier tracking id the row is hidden; otherwise tapping it copies
        // the id to the clipboard.
        if (StringUtils.isNullOrEmptyOrNullString(tracking)) {
            binding.orderDetailTracking.visibility = View.GONE
        } else {
            binding.orderDetailTracking.visibility = View.VISIBLE
            binding.shipmentTrackingTV.text = String.format(tracking)
            binding.orderDetailTracking.onClick {
                AppViewUtils.copyToClipboard(binding.orderDetailTracking.context, tracking, "Tracking Id copied to clipboard")
            }
        }

        bindPriceDetails(orderViewModel.orderDetails)
        bindProductDetails(orderViewModel.orderDetails)

        // The order id row uses the same paymentType condition as the payment row. A long press,
        // not a tap, copies the id.
        if (orderViewModel.orderDetails.order.paymentType.isEmpty()) {
            binding.orderId.visibility = View.GONE
        } else {
            binding.orderId.visibility = View.VISIBLE
            binding.orderId.text = String.format(Locale.US, "Order id # %s", orderViewModel.orderDetails.order.orderId)
            binding.orderId.onLongClick {
                AppViewUtils.copyToClipboard(binding.orderId.context, orderViewModel.orderDetails.order.orderId.toString(), "Order Id copied to clipboard")
            }
        }

        val buyerJson = orderViewModel.orderDetails.buyerJson

        // Name and address rows are hidden independently. The address line has the buyer's phone
        // number appended on a new line.
        if (!StringUtils.isNullOrEmptyOrNullString(buyerJson.buyerName)) {
            binding.name.text = buyerJson.buyerName
        } else {
            binding.name.visibility = View.GONE
        }

        if (!StringUtils.isNullOrEmptyOrNullString(buyerJson.shippingAddress)) {
            binding.address.text = buyerJson.shippingAddress + "\n" + buyerJson.phoneNumber
        } else {
            binding.address.visibility = View.GONE
        }


        binding.shippingProductDetails.visibility = View.VISIBLE

        val cancelErrorInfo = orderViewModel.orderDetails.cancelErrorInfo

        // cancelErrorInfo.button picks the cancel behaviour. With "disabled", the button is
        // unselected and a tap opens the solution dialog in cannot-cancel mode with the server's
        // header and title and no options. With "enabled", it is selected and a tap asks for
        // confirmation. A missing info, blank button or any other value leaves cancelTV untouched.
        if (cancelErrorInfo != null) {
            if (!StringUtils.isNullOrEmptyOrNullString(cancelErrorInfo.button)) {
                when (cancelErrorInfo.button) {
                    "disabled" -> {
                        binding.cancelTV.isSelected = false
                        binding.cancelTV.onClick {
                            // The activity comes from the view and is cast to AppCompatActivity to
                            // reach its supportFragmentManager.
                            val hostActivity = AppViewUtils.getActivity(binding.cancelTV)
                            hostActivity?.run {
                                OrdersCustomerSolutionDialogFragment
                                        .FACTORY.newInstance(orderViewModel.orderId, details.orderStatus,
                                                HelpOptions(null, cancelErrorInfo.header, cancelErrorInfo.title),
                                                isCannotCancel = true)
                                        .show((this as AppCompatActivity).supportFragmentManager,
                                                OrdersCustomerSolutionDialogFragment.FACTORY.getTag())
                            }
                        }

                    }
                    "enabled" -> {
                        binding.cancelTV.isSelected = true
                        binding.cancelTV.onClick {
                            activity?.run {
                                DialogUtils.showAlert(this, "", "No", "Yes", "Are you sure?"
                                        , object : DialogUtils.DialogCallback {
                                    override fun onConfirm() {
                                        showCancelOrderScreen()
                                    }

                                    // Choosing No does nothing here.
                                    override fun onCancel() {

                                    }
                                })
                            }
                        }
                    }
                }
            }
        }

        // Same scheme as the cancel button, applied to rejectTV. The enabled case uses the cached
        // reasons when present. Otherwise it posts returnRequestTrigger, and the returnResult
        // observer caches the reasons and opens the dialog when SUCCESS arrives, so the first tap
        // depends on that request.
        val returnErrorInfo = orderViewModel.orderDetails.returnErrorInfo
        if (returnErrorInfo != null) {
            if (!StringUtils.isNullOrEmptyOrNullString(returnErrorInfo.button)) {
                when (returnErrorInfo.button) {
                    "disabled" -> {
                        binding.rejectTV.isSelected = false
                        binding.rejectTV.onClick {
                            val hostActivity = AppViewUtils.getActivity(binding.rejectTV)
                            hostActivity?.run {
                                OrdersCustomerSolutionDialogFragment
                                        .FACTORY.newInstance(orderViewModel.orderId, details.orderStatus,
                                                HelpOptions(null, returnErrorInfo.header, returnErrorInfo.title), isCannotReturn = true)
                                        .show((this as AppCompatActivity).supportFragmentManager,
                                                OrdersCustomerSolutionDialogFragment.FACTORY.getTag())

                            }
                        }
                    }
                    "enabled" -> {
                        binding.rejectTV.isSelected = true
                        binding.rejectTV.onClick {
                            val reasons = orderViewModel.reasons
                            if (reasons != null) {
                                showReturnReasons(reasons)
                            } else {
                                orderViewModel.returnRequestTrigger.postValue(OrderDetailsRequest(orderViewModel.orderId))
                            }
                        }
                    }
                }
            }
        }

        // The root is made visible only after every row has been set.
        binding.root.visibility = View.VISIBLE
    }


    /**
     * Each Reason becomes an Options entry with the same id, text, imageUpload and secondLevel.
     * Header and title come from returnErrorInfo, with missing values replaced. The dialog is
     * stored in helpFragment after show, so images picked later in onActivityResult reach it.
     */
    private fun showReturnReasons(reasonList: List<Reason>) {
        val options = ArrayList<Options>()
        reasonList.forEach { reason ->
            options.add(Options(reason.id, reason.text,
                    imageUpload = reason.imageUpload, secondLevel = reason.secondLevel
            ))
        }
        // Relies on orderDetailsData having been set by the details observer. Both callers are
        // only reachable after bindOrderDetails has run, which happens after that assignment.
        val paymentType = orderViewModel.orderDetailsData.orders[0].order.paymentType

        val activity = AppViewUtils.getActivity(binding.rejectTV)
        activity?.run {
            val returnHeader = orderViewModel.orderDetails.returnErrorInfo?.header ?: ""
            val returnTitle = orderViewModel.orderDetails.returnErrorInfo?.title ?: ""
            OrdersCustomerSolutionDialogFragment.FACTORY
                    .newInstance(orderViewModel.orderId, orderViewModel.orderDetails.orderStatus,
                            HelpOptions(options, returnHeader, returnTitle),
                            orderViewModel.orderDetails.source,
                            isReturn = true, paymentType = paymentType).let {
                        it.show((this as AppCompatActivity).supportFragmentManager,
                                OrdersCustomerSolutionDialogFragment.FACTORY.getTag())
                        helpFragment = it
                    }
        }


    }


    /**
     * Opens "order_details" again for the same order id, then finishes the current activity, so a
     * fresh details screen replaces this one. A host that is not a BaseActivity fails the cast and
     * lands in the catch.
     */
    private fun finishOrderFlow() {
        activity?.let {
            try {
                Navigator.navigate(
                        it as BaseActivity, "order_details", orderViewModel.orderId)
                it.finish()
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }
    }

    /**
     * Shipping charge has two sources. The priceJson string is parsed as a Double and truncated,
     * so "49.90" becomes 49 and shows "₹ 49", and an unparsable value leaves the text as it was.
     * Then order.shippingCharge overrides it whenever it is greater than 0.
     */
    private fun bindPriceDetails(orderDetails: OrderDetails) {
        try {
            val priceJson = orderDetails.priceJson
            if (priceJson != null && !StringUtils.isNullOrEmptyOrNullString(priceJson.shippingCharge)) {
                try {
                    val i = priceJson.shippingCharge.toDouble().toLong()
                    binding.shippingChargesPrice.text = String.format(Locale.US, "₹ $i")
                } catch (ignored: Exception) {
                }

            }
            binding.resellerOrderSummaryCL.visibility = View.VISIBLE
            if (orderDetails.order.shippingCharge > 0) {
                binding.shippingChargesPrice.text = String.format(Locale.US, "₹ ${orderDetails.order.shippingCharge}")
            }
            // The COD charge is always written, including a zero value.
            binding.codChargesPrice.text = String.format(Locale.US, "₹ ${orderDetails.order.codCharge}")

            priceJson?.run {
                // The supplier price is the unit price times quantity. For example, 250 with
                // quantity 2 shows "₹ 500".
                binding.supplierPriceTV.text = String.format(Locale.US, "₹ ${price * orderDetails.order.quantity}")
                binding.finalPriceTotalTV.text = String.format(Locale.US, "₹ $finalPrice")
                if (promotions != null) {
                    // Each promotion inflates one offer row with its own grey line hidden, and
                    // shows its amount in red with a minus sign, so 30 becomes "- ₹ 30". Rows are
                    // appended to offerLL, and an empty list hides both the container and its
                    // divider.
                    promotions.forEach { promotion ->
                        val view = ViewGroup.inflate(context, R.layout.item_order_offer, null)
                        val offerText = view.findViewById<AppTextView>(R.id.offerTV)!!
                        val offerPriceText = view.findViewById<AppTextView>(R.id.offerPriceTV)!!
                        val viewLine = view.findViewById<View>(R.id.txtGreyLine)!!
                        viewLine.visibility = View.GONE
                        offerText.text = promotion.text
                        offerPriceText.text = StringUtils.fromHtml("<font color=#CC0000>- ₹ ${promotion.amount}</font>")
                        offerText.gravity = Gravity.CENTER_VERTICAL
                        offerPriceText.gravity = Gravity.CENTER_VERTICAL
                        binding.offerLL.addView(view)
                    }

                    binding.offerLL.visibility = if (promotions.isEmpty()) View.GONE else View.VISIBLE
                    binding.offerLLDiv.visibility = if (promotions.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    binding.offerLL.visibility = View.GONE
                    binding.offerLLDiv.visibility = View.GONE
                }
            }

            // Without priceJson, the final total falls back to order.totalPaid, while the supplier
            // price and offer rows keep their layout state.
            priceJson ?: let {
                binding.finalPriceTotalTV.text = String.format(Locale.US, "₹ ${orderDetails.order.totalPaid}")
            }
        } catch (e: Exception) {
            // Any exception in this method is logged with these tags, and the rows bound so far
            // stay as they are.
            CrashLogger.logTimberError("OrderPriceDetailsRowItem", "bindingOrderPriceList", e)
        }

    }


    /**
     * Fills the product row. The size row is hidden when the size is missing, and tapping the
     * image navigates to "search_by_id" with the product id. An exception here ends the binding
     * without a log entry.
     */
    private fun bindProductDetails(orderDetails: OrderDetails) {
        try {
            binding.orderProductDetails.visibility = View.VISIBLE

            // The final argument 5 is passed to ImageUtil unchanged.
            ImageUtil.getInstance().load(orderDetails.order.productImageUrl, binding.productIV, 5)
            binding.productTitleTV.text = String.format(Locale.US, "%s", orderDetails.order.productTitle)
            binding.paymentTypeTV.text = String.format(Locale.US, "₹ %s", orderDetails.order.productPrice)
            binding.quantityTV.text = String.format(Locale.US, "%s", "Quantity: ${orderDetails.order.quantity}")


            if (StringUtils.isNullOrEmptyOrNullString(orderDetails.order.size)) {
                binding.sizeTV.visibility = View.GONE

            } else {
                binding.sizeTV.text = String.format(Locale.US, "%s", "Size: ${orderDetails.order.size}")
            }

            binding.productIV.onClick {
                activity?.let {
                    Navigator.navigate(it as BaseActivity, "search_by_id", orderDetails.order.productId)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The URL given to the adapter is the order's own trackingUrl when present; otherwise it is a
     * courier address built by appending shipmentJson's courierTracking. The timeline is shown
     * only when the order lifecycle has at least one entry.
     */
    private fun bindTrackingDetails(orderDetails: OrderDetails) {
        binding.trackingTitle.visibility = View.VISIBLE

        binding.trackingLV.visibility = View.VISIBLE
        binding.trackingLV.layoutManager = LinearLayoutManager(AppViewUtils.getActivity(binding.orderTrackingLL))
        val trackingUrl: String = if (StringUtils.isNullOrEmptyOrNullString(orderDetails.trackingUrl)) {
            val shipmentJson =  orderDetails.shipmentJson
            "https://ecomexpress.in/tracking/?awb_field=" + shipmentJson?.courierTracking
        } else {
            orderDetails.trackingUrl!!
        }
        val orderStatusList = orderDetails.order.lifecycle

        if (orderStatusList != null && orderStatusList.isNotEmpty()) {
            // setHasFixedSize and disabling nested scrolling stop the list from resizing itself or
            // handling nested scroll on its own.
            binding.trackingLV.adapter = OrderDetailAdapter(orderStatusList as ArrayList<OrderStatus>, trackingUrl)
            binding.trackingLV.setHasFixedSize(true)
            binding.trackingLV.isNestedScrollingEnabled = false
            binding.orderTrackingLL.visibility = View.VISIBLE
        } else {
            binding.orderTrackingLL.visibility = View.GONE
        }
    }

    /**
     * Each section is added only when its source exists. For example, courier "XYZ", tracking
     * "123", delivery "5 days" and a URL give the lines "*Courier Name*: XYZ", "*Tracking No*:
     * 123", "*Estimated date of delivery*: 5 days", then "Track your order here:" followed by the
     * URL.
     */
    private fun buildShareMessage(): String {
        var msg = ""
        val sb = StringBuilder()
        sb.append(msg)

        val shipmentJson = orderViewModel.orderDetails.shipmentJson
        shipmentJson?.run {
            sb.append("\n*Courier Name*: $courierCompany\n")
            sb.append("*Tracking No*: $courierTracking\n")
        }

        orderViewModel.orderDetails.trackingJson?.run {
            if (!deliveryTime.isNullOrEmpty()) {
                sb.append("*Estimated date of delivery*: $deliveryTime\n")
            }
        }
        if (orderViewModel.orderDetails.trackingUrl != null && orderViewModel.orderDetails.trackingUrl!!.isNotEmpty()) {
            sb.append("\nTrack your order here:\n${orderViewModel.orderDetails.trackingUrl}\n")
        }
        return sb.toString()
    }

    override fun getScreenTitle(): String {
        return "ORDER DETAILS"
    }
}
