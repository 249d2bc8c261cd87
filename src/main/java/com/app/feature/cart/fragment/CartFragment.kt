/*
 * Runs a one-item checkout screen. On attach it reads the size and product id from its arguments,
 * subscribes to the view model's cart-details, pincode and size-chart results, and only then asks
 * for the cart. A cart success fills the product, payment and summary views. It then either
 * pre-fills the single saved address or opens an address bottom sheet, whose pick comes back
 * through a local broadcast to cartReceiver. A six-digit pincode typed by the user asks for city
 * and state. Place order checks the form in a fixed order and opens a payment-mode sheet with the
 * address and payable amounts.
 */
package com.app.feature.cart.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.activities.BaseActivity
import com.app.databinding.FragmentCartCheckoutBinding
import com.app.feature.cart.receiver.CartReceiver
import com.app.models.Status
import com.app.models.cart.AddressData
import com.app.models.cart.CartDetailsData
import com.app.models.cart.CartItems
import com.app.models.cart.CartSummaryItems
import com.app.models.cart.PaymentMethods
import com.app.models.cart.PinCodeDetails
import com.app.adapters.CartAdapter
import com.app.cart.viewmodel.CartViewModel
import app.util.AppViewUtils
import app.util.CrashLogger
import app.util.GsonHelper
import app.util.ImageUtil
import app.util.SessionManager
import app.util.StringUtils
import app.util.DialogUtils
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import dagger.android.support.AndroidSupportInjection
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Each result handler acts on a SUCCESS or ERROR only while its own loading flag is set; that flag
 * is armed by the LOADING emission that came before it.
 */
class CartFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: FragmentCartCheckoutBinding
    /**
     * Lazy, so the view model is built on first use with viewModelFactory. That factory exists
     * only after injection in onAttach, which is why onAttach injects before it touches this
     * property.
     */
    private val mCartViewModel: CartViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
    }
    /**
     * Registered only when the address bottom sheet is opened. A selection stores the id at once,
     * then fills the form from the first cart address with that id; if no address matches, the id
     * is still stored but the form is left as it was.
     */
    val cartReceiver = object : CartReceiver() {
        override fun onAddressSelected(addressId: String) {
            mCartViewModel.addressId = addressId
            mCartViewModel.cartDetails?.let { cartDetails ->
                cartDetails.addressList?.let { addressList ->
                    addressList.forEach {
                        if (it.id == addressId) {
                            fillAddress(it)
                            // A non-local return out of the inline forEach: it ends
                            // onAddressSelected at the first match instead of only skipping one
                            // element.
                            return
                        }
                    }
                }
            }
        }
    }
    /**
     * True only while fillAddress writes the fields, so the pincode watcher does not start a
     * lookup that would replace the saved city and state with looked-up ones.
     */
    private var settingAddress: Boolean = false
    /**
     * Assigned on each successful cart load and read when the payment bundle is built.
     */
    lateinit var mCartDetailsData: CartDetailsData

    override fun onAttach(context: Context) {
        // Injection comes before super and before mCartViewModel is first touched, because the
        // lazy view model needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // getString gives null and getLong gives 0 for a missing key, so a bare argument bundle
        // leaves the view model with a null variant and product id 0.
        arguments?.let {
            mCartViewModel.selectedVariant = it.getString("variant_size")
            mCartViewModel.productId = it.getLong("id_product")
        }
        try {
            // Observed with the fragment itself as lifecycle owner. LiveData delivers only while
            // that owner is at least started, and by then onCreateView has set binding.
            mCartViewModel.cartDetailsResult.observe(this, Observer {
                it?.let { res ->
                    try {
                        when (res.status) {
                            Status.SUCCESS, Status.ERROR -> {
                                // Skips a result that was not preceded by a LOADING this handler
                                // saw, such as a cached value delivered again, so the form and
                                // address sheet are not set up twice.
                                if (mCartViewModel.cartLoading) {
                                    mCartViewModel.cartLoading = false
                                    res.data?.let {
                                        activity?.let { act ->
                                            if ("success".equals(it.result, ignoreCase = true)) {
                                                it.data?.let {
                                                    binding.mainLayout.visibility = View.VISIBLE
                                                    mCartViewModel.cartDetails = it
                                                    mCartDetailsData = it
                                                    // Only the first cart item is shown; with no items
                                                    // the chain stops at null and the product views stay
                                                    // unfilled.
                                                    it.shoppingCart?.cartItems?.get(0)?.let { cartItem ->
                                                        setCartItems(cartItem)
                                                    }
                                                    it.paymentMethods?.let { methods ->
                                                        setPaymentMethods(methods)
                                                    }
                                                    it.shoppingCart?.cartSummaryItems?.let { summary ->
                                                        setCartSummary(summary)
                                                    }
                                                    if (!mCartViewModel.addressSaved) {
                                                        // Set once, so a cart reload (after a size change)
                                                        // keeps the address the user picked or typed.
                                                        mCartViewModel.addressSaved = true
                                                        // Fills the form directly only when the server marks
                                                        // the address as pre-filled and there is exactly
                                                        // one. For example, one address with the flag set
                                                        // fills the form; two addresses, or the flag unset,
                                                        // open the sheet instead. With a null list, neither
                                                        // happens.
                                                        if (it.addressPreFilled && (it.addressList?.size ?: 0) == 1) {
                                                            it.addressList?.get(0)?.let { data ->
                                                                fillAddress(data)
                                                            }
                                                        } else {
                                                            it.addressList?.let { addressList ->
                                                                LocalBroadcastManager.getInstance(act)
                                                                    .registerReceiver(cartReceiver, CartReceiver.createFilter())
                                                                val args = Bundle()
                                                                // The whole address list goes to the sheet as a JSON
                                                                // string under "data_address".
                                                                args.putString("data_address", GsonHelper.toJson(addressList))
                                                                val dialog = ProductAddressBottomSheetFragment.newInstance(args)
                                                                dialog.show(act.supportFragmentManager, dialog.javaClass.simpleName)
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A non-success reply shows the server message, or
                                                // "Error!!" when that message is null or empty.
                                                if (it.message != null && !it.message!!.isEmpty()) {
                                                    DialogUtils.showToast(context, it.message!!)
                                                } else {
                                                    DialogUtils.showToast(context, "Error!!")
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs for every SUCCESS or ERROR, even when the loading flag was
                                // already clear, so the spinner is never left on.
                                hideProgress()
                            }
                            Status.LOADING -> {
                                // Showing progress and arming the flag together is what lets the
                                // next SUCCESS or ERROR through the check above.
                                showProgress()
                                mCartViewModel.cartLoading = true
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        // Errors while handling a result are only recorded. The outer catch covers
                        // failures in registering the observer itself.
                        CrashLogger.recordError(e)
                    }
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
        try {
            // The pincode lookup shows no progress; on success it only overwrites city and state.
            mCartViewModel.pinCodeResult.observe(this, Observer {
                it?.let { res ->
                    try {
                        when (res.status) {
                            Status.SUCCESS, Status.ERROR -> {
                                if (mCartViewModel.pinCodeLoading) {
                                    mCartViewModel.pinCodeLoading = false
                                    res.data?.let {
                                        if ("success".equals(it.result, ignoreCase = true)) {
                                            it.data?.let {
                                                setPinCodeDetails(it)
                                            }
                                        } else {
                                            if (it.message != null && !it.message!!.isEmpty()) {
                                                DialogUtils.showToast(context, it.message!!)
                                            } else {
                                                DialogUtils.showToast(context, "Error!!")
                                            }
                                        }
                                    }
                                }
                            }
                            Status.LOADING -> {
                                mCartViewModel.pinCodeLoading = true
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
            // The size chart is shown as a grid. Labels are taken row by row, and the grid has as
            // many columns as the shortest row.
            mCartViewModel.sizeChartResult.observe(this, Observer { res ->
                res?.let { result ->
                    try {
                        when (result.status) {
                            Status.SUCCESS, Status.ERROR -> {
                                if (mCartViewModel.sizeChartLoading) {
                                    mCartViewModel.sizeChartLoading = false
                                    result.data?.let {
                                        it.sizeChartData?.let { values ->
                                            val labels = ArrayList<String>()
                                            // Column count is the shortest size row
                                            var len = values.sizeChart[0].sizeValues.size
                                            values.sizeChart.forEach { row ->
                                                if (row.sizeValues.size < len) len = row.sizeValues.size
                                            }
                                            for (value in values.sizeChart) {
                                                for (i in 0 until len) {
                                                    labels.add(value.sizeValues[i])
                                                }
                                            }
                                            mCartViewModel.sizeLabels = labels
                                            mCartViewModel.spanCount = len
                                            activity?.let {
                                                // The dialog needs an activity, so a result that
                                                // arrives while the fragment is detached is consumed
                                                // without being shown.
                                                mCartViewModel.showSizeChartDialog(it)
                                            }
                                        }
                                    }
                                }
                                hideProgress()
                            }
                            Status.LOADING -> {
                                showProgress()
                                mCartViewModel.sizeChartLoading = true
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
        // Requested last, after all three observers are attached, so the LOADING and result
        // emissions of this load are seen.
        mCartViewModel.loadCartDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the host knows this fragment contributes menu items.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartCheckoutBinding.inflate(inflater, container, false)
        // Jumps to the bottom of the scroll view and shakes the order summary so the user sees
        // where the price details are.
        binding.viewPriceDetails.onClick {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
            activity?.let {
                AppViewUtils.onShake(it, 500, binding.orderSummery)
            }
        }
        binding.selectSize.onClick {
            activity?.let {
                // Opens size selection only when the first item's product has a non-empty
                // sizesSet. Because size is above zero only for a non-null set, the later !! is
                // reached with a set present.
                val size = mCartViewModel.cartDetails?.shoppingCart?.cartItems?.get(0)?.resellingProduct?.sizesSet?.size ?: 0
                if (size > 0) {
                    mCartViewModel.showSizeSelectionDialog(it, mCartViewModel.cartDetails?.shoppingCart?.cartItems?.get(0)?.resellingProduct?.sizesSet!!)
                }
            }
        }
        binding.pinCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Fires only at exactly six characters. "56003" sends nothing, "560034" posts
                    // the code to pinCodeRequest, and a seventh character sends nothing again.
                    // While fillAddress is running, nothing is posted.
                    if (it.length == 6 && !settingAddress) {
                        mCartViewModel.pinCodeRequest.value = it.toString()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Each field watcher clears its own outlined error on any edit, so a validation message
        // disappears as soon as the user types.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.nameOutlinedTextField.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.phoneNumberOutlinedTextField.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // A second watcher on the pincode field, separate from the lookup watcher; it still clears
        // the error while fillAddress writes the field.
        binding.pinCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.pinCodeOutlinedTextField.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.addressOutlinedTextField.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.city.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.cityOutlinedTextField.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.state.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.stateOutlinedTextField.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.placeOrder.onClick {
            validateAndPlaceOrder()
        }
        // Pre-fills the phone with the session's "user_mobile_no" value; a later fillAddress
        // replaces it with the address's mobile number.
        binding.phoneNumber.setText(SessionManager.getInstance().getSessionString("user_mobile_no"))
        return binding.root
    }

    override fun onDestroyView() {
        context?.let {
            // Unregistered here because registration happens in the cart handler against the
            // activity's LocalBroadcastManager.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(cartReceiver)
        }
        // Releases the data binding before the view goes away.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        setupViews()
    }

    override fun getToolbarTitle(): String {
        return "ADD ADDRESS"
    }

    /**
     * Also records the address id, so a filled form and the id sent to payment stay in step.
     */
    private fun fillAddress(data: AddressData) {
        settingAddress = true
        mCartViewModel.addressId = data.id
        binding.name.setText(data.name)
        binding.phoneNumber.setText(data.mobile)
        binding.pinCode.setText(data.pincode)
        binding.address.setText(data.streetAddress)
        binding.city.setText(data.city)
        binding.state.setText(data.state)
        // Cleared after the last setText; the watchers run synchronously inside each setText, so
        // they all see the flag set.
        settingAddress = false
    }

    /**
     * Overwrites whatever city and state the user typed with the lookup result.
     */
    private fun setPinCodeDetails(details: PinCodeDetails) {
        binding.city.setText(details.city)
        binding.state.setText(details.state)
    }

    private fun setPaymentMethods(details: PaymentMethods) {
        binding.paymentModeText.text = details.heading
        binding.paymentMode.text = details.displayText
    }

    private fun setCartItems(cartItem: CartItems) {
        ImageUtil.getInstance().loadImage(cartItem.resellingProduct?.productImageURL300, binding.productImage)
        binding.productName.text = StringUtils.capitalizeFirst(cartItem.resellingProduct?.productTitle ?: "")
        // Locale.US keeps the formatting the same whatever the device's language is.
        binding.price.text = String.format(Locale.US, "%s", cartItem.price)
        if (cartItem.couponDiscountText.isNullOrEmpty()) {
            binding.discountView.visibility = View.GONE
        } else {
            binding.discountView.visibility = View.VISIBLE
            binding.discount.text = String.format(Locale.US, "%s", cartItem.couponDiscountText)
        }
        if (cartItem.cutPrice.isNullOrEmpty()) {
            binding.dealPrice.visibility = View.GONE
        } else {
            binding.dealPrice.visibility = View.VISIBLE
            // The cut price is shown with a rupee sign and struck through.
            binding.dealPrice.text = String.format(Locale.US, "\u20B9 %s", cartItem.cutPrice)
            // Assigning the flag replaces any other paint flags on this view rather than adding to
            // them.
            binding.dealPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The size row and its picker appear only for products that have sizes; the label shown is
        // the item's variantLabel.
        val size = cartItem.resellingProduct?.sizesSet?.size ?: 0
        if (size > 0) {
            binding.selectSize.visibility = View.VISIBLE
            binding.productSize.text = String.format(Locale.US, "%s", cartItem.variantLabel)
        } else {
            binding.selectSize.visibility = View.GONE
        }
    }

    private fun setCartSummary(list: ArrayList<CartSummaryItems>) {
        // The summary is copied into an ArrayList<Any> for the adapter, which is also given the
        // view model.
        binding.cartListView.adapter = CartAdapter(ArrayList<Any>(list), mCartViewModel)
        // The total is read from the view model's cart details, which the cart handler sets just
        // before this runs.
        binding.totalPrice.text = String.format(Locale.US, "%s", mCartViewModel.cartDetails?.shoppingCart?.totalFinalPrice)
    }

    // Fragment manager of the fragment currently shown by the hosting activity
    private fun currentFragmentManager(): FragmentManager? {
        // Stays null when the activity cannot be found, when no host or current fragment exists,
        // or when any step throws; callers then do nothing.
        var fragmentManager: FragmentManager? = null
        try {
            // The activity is found from the place-order button's view, and the lookup goes
            // through the activity's host fragment rather than this fragment's own manager.
            val activity = AppViewUtils.getActivity(binding.placeOrder)
            activity?.let {
                fragmentManager = BaseFragment.findHost(activity as BaseActivity)?.getCurrentFragment()?.parentFragmentManager
            }

        } catch (ignore: Exception) {

        }
        return fragmentManager
    }

    /**
     * Checks name, phone, pincode, address, city and state in that order. At the first failure it
     * sets that field's error, focuses the field and stops. For example, a valid name with phone
     * "98765" gets the phone error, and the pincode is never checked.
     */
    private fun validateAndPlaceOrder() {
        if (StringUtils.isNullOrEmptyOrNullString(binding.name.getText().toString().trim())) {
            binding.nameOutlinedTextField.error = "Field can't be Empty"
            binding.name.requestFocus()
        } else if (!StringUtils.isAlphanumeric(binding.name.getText().toString())) {
            binding.nameOutlinedTextField.error = "Invalid input"
            binding.name.requestFocus()
        } else if (StringUtils.isNullOrEmptyOrNullString(binding.phoneNumber.getText().toString())) {
            binding.phoneNumberOutlinedTextField.error = "Field can't be Empty"
            binding.phoneNumber.requestFocus()
        } else if (binding.phoneNumber.getText().toString().length < 10) {
            binding.phoneNumberOutlinedTextField.error = "Enter a valid Mobile Number"
            binding.phoneNumber.requestFocus()
        } else if (StringUtils.isNullOrEmptyOrNullString(binding.pinCode.getText().toString())) {
            binding.pinCodeOutlinedTextField.error = "Field can't be Empty"
            binding.pinCode.requestFocus()
        } else if (binding.pinCode.getText().toString().length < 6) {
            binding.pinCodeOutlinedTextField.error = "Invalid input"
            binding.pinCode.requestFocus()
        } else if (StringUtils.isNullOrEmptyOrNullString(binding.address.getText().toString().trim())) {
            binding.addressOutlinedTextField.error = "Field can't be Empty"
            binding.address.requestFocus()
        } else if (!StringUtils.isSafeText(binding.address.getText().toString())) {
            binding.addressOutlinedTextField.error = "Invalid input"
            binding.address.requestFocus()
        } else if (StringUtils.isNullOrEmptyOrNullString(binding.city.getText().toString().trim())) {
            binding.cityOutlinedTextField.error = "Field can't be Empty"
            binding.city.requestFocus()
        } else if (!StringUtils.isSafeText(binding.city.getText().toString())) {
            binding.cityOutlinedTextField.error = "Invalid input"
            binding.city.requestFocus()
        } else if (StringUtils.isNullOrEmptyOrNullString(binding.state.getText().toString().trim())) {
            binding.stateOutlinedTextField.error = "Field can't be Empty"
            binding.state.requestFocus()
        } else if (!StringUtils.isSafeText(binding.state.getText().toString())) {
            binding.stateOutlinedTextField.error = "Invalid input"
            binding.state.requestFocus()
        } else {
            try {
                // With no fragment manager found, the order button does nothing visible.
                currentFragmentManager()?.let { manager ->
                    val paymentModeSelectionFragment = PaymentModeSelectionFragment.newInstance()
                    val bundle = Bundle()
                    // The bundle is filled only when this fragment has arguments; without them the
                    // sheet gets an empty bundle.
                    arguments?.let { args ->
                        // The size picked on this screen (or the one it was opened with) and the picked
                        // address go on to the payment.
                        bundle.putString("variant_size", mCartViewModel.selectedVariant)
                        bundle.putString("id_address", mCartViewModel.addressId)
                        // The product id is read again from this fragment's arguments, not from
                        // the view model.
                        bundle.putLong("id_product", args.getLong("id_product"))
                        bundle.putString("name", binding.name.getText().toString().trim())
                        bundle.putString("pinCode", binding.pinCode.getText().toString().trim())
                        bundle.putString("city", binding.city.getText().toString().trim())
                        bundle.putString("state", binding.state.getText().toString().trim())
                        bundle.putString("address", binding.address.getText().toString().trim())
                        bundle.putString("phoneNumber", binding.phoneNumber.getText().toString().trim())
                        // Each amount is unwrapped with !!, so a null amount throws inside this
                        // block. The catch below absorbs it, and the sheet is not shown.
                        bundle.putInt("prepaidPayableAmount", mCartDetailsData.prepaidPayableAmount!!)
                        bundle.putInt("prepaidCashback", mCartDetailsData.prepaidCashback!!)
                        bundle.putInt("codPayableAmount", mCartDetailsData.codPayableAmount!!)
                        bundle.putInt("codCharge", mCartDetailsData.codCharges!!)
                        // The two flags pass on whether the server allows cash on delivery and
                        // prepaid payment.
                        bundle.putBoolean("showCOD", mCartDetailsData.showCOD)
                        bundle.putBoolean("showPrepaid", mCartDetailsData.showPrepaid)
                    }
                    paymentModeSelectionFragment.arguments = bundle
                    // Shown on the host's current fragment's parent manager under a fixed tag.
                    paymentModeSelectionFragment.show(manager, "PaymentModeSelectionFragment")
                }
            } catch (ignore: Exception) {

            }
        }
    }

    /**
     * Creates the fragment with no arguments, so onAttach leaves the variant and product id unset
     * and the payment bundle stays empty unless the caller sets arguments.
     */
    companion object Factory {
        fun newInstance(): CartFragment {
            return CartFragment()
        }
    }

}
