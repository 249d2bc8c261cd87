/*
 * Holds the cart and checkout state for the cart screens and turns requests into calls on
 * CartRepository. Six request LiveData (add to cart, cart details, pin code, payment, authorise,
 * size chart) each feed a switchMap result LiveData, so setting a request value starts the
 * matching repository call once that result is observed. The plain fields productId,
 * selectedVariant, selectedSize and addressId are read when a request is built, so they must be
 * set before loadCartDetails or submitPayment. The size selection dialog writes selectedVariant
 * and fires a cart details request, and its chart button either shows the loaded sizeLabels or
 * requests the chart.
 */
package com.app.cart.viewmodel

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.util.CrashLogger
import app.view.click.onBottomClick
import app.view.click.onClick
import com.app.R
import com.app.adapters.SizeAdapter
import com.app.cart.repository.CartRepository
import com.app.databinding.DialogListviewBinding
import com.app.databinding.ItemSizeChartBinding
import com.app.models.Resource
import com.app.models.cart.AddToCartRequest
import com.app.models.cart.AddToCartResponse
import com.app.models.cart.AddressData
import com.app.models.cart.CartAuthoriseRequest
import com.app.models.cart.CartDetailsData
import com.app.models.cart.CartDetailsResponse
import com.app.models.cart.CartRedirectRequest
import com.app.models.cart.PaymentAuthoriseResponse
import com.app.models.cart.PaymentResponse
import com.app.models.cart.PinCodeResponse
import com.app.models.cart.SizeChartResponse
import com.app.models.product.SizesSet

class CartViewModel(private val repository: CartRepository) : ViewModel() {
    var sizeChartLoading = false
    var addressSaved = false
    /**
     * Fallback variant id for submitPayment, sent when selectedVariant is null.
     */
    var selectedSize: String? = null
    /**
     * Zero means no product is set yet; loadCartDetails does nothing until this is above zero.
     */
    var productId: Long = 0L
    var selectedVariant: String? = null
    var addressId: String? = null
    var cartLoading = false
    var cartDetails: CartDetailsData? = null
    /**
     * Observable so views can react when an address is loaded or edited.
     */
    val addressData: MutableLiveData<AddressData> = MutableLiveData()
    var cartSynced= false
    val selectedSizeSet: MutableLiveData<SizesSet> = MutableLiveData()
    var pinCodeLoading= false
    var deliveryAvailable = false
    var cartEmpty= false
    var selectedSizeIndex = -1
    val addToCartRequest: MutableLiveData<AddToCartRequest> by lazy { MutableLiveData() }
    /**
     * switchMap drops the previous repository LiveData each time addToCartRequest changes, so only
     * the latest request's result reaches observers. The lambda reads addToCartRequest.value
     * rather than its argument; if that is null, the let yields null and switchMap emits nothing
     * for it.
     */
    val addToCartResult: LiveData<Resource<AddToCartResponse>> by lazy {
        Transformations.switchMap(addToCartRequest) {
            addToCartRequest.value?.let { request ->
                repository.addToCart(request)
            }
        }
    }

    val cartDetailsRequest: MutableLiveData<AddToCartRequest> by lazy { MutableLiveData() }
    /**
     * Fed from two places: loadCartDetails and a pick in the size selection dialog, both building
     * an AddToCartRequest from productId and a variant.
     */
    val cartDetailsResult: LiveData<Resource<CartDetailsResponse>> by lazy {
        Transformations.switchMap(cartDetailsRequest) {
            cartDetailsRequest.value?.let { request ->
                repository.getCartDetails(request)
            }
        }
    }

    val pinCodeRequest: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * The pin code string is passed unchanged to getCityState, so any trimming or length check
     * must happen before it is set.
     */
    val pinCodeResult: LiveData<Resource<PinCodeResponse>> by lazy {
        Transformations.switchMap(pinCodeRequest) {
            pinCodeRequest.value?.let { request ->
                repository.getCityState(request)
            }
        }
    }

    val paymentRequest: MutableLiveData<CartRedirectRequest> by lazy { MutableLiveData() }
    val paymentResult: LiveData<Resource<PaymentResponse>> by lazy {
        Transformations.switchMap(paymentRequest) {
            paymentRequest.value?.let { request ->
                repository.redirectPayment(request)
            }
        }
    }

    val authoriseRequest: MutableLiveData<CartAuthoriseRequest> by lazy { MutableLiveData() }
    /**
     * Same pattern as the other results: the lazy switchMap is built on first access, and nothing
     * is requested until authoriseRequest gets a value.
     */
    val authoriseResult: LiveData<Resource<PaymentAuthoriseResponse>> by lazy {
        Transformations.switchMap(authoriseRequest) {
            authoriseRequest.value?.let { request ->
                repository.authorisePayment(request)
            }
        }
    }


    fun loadCartDetails() {
        // Guards against sending a request before productId is set, since it starts at 0L.
        if (productId > 0L) {
            // Uses the current selectedVariant; set the variant before calling this if it should
            // be included.
            cartDetailsRequest.value = AddToCartRequest(
                productId = productId, variantId = selectedVariant
            )
        }
    }
    /**
     * Builds a CartRedirectRequest and assigns it to paymentRequest, which makes paymentResult
     * call redirectPayment. The variant is selectedVariant, or selectedSize when selectedVariant
     * is null, so it may be null when neither is set.
     */
    fun submitPayment(
        name: String, phoneNumber: String,
        address: String, state: String, city: String, pinCode: String, paymentmode: String
    ) {
        // productId, selectedVariant (or selectedSize) and addressId are read at call time, so
        // they must already hold the chosen item.
        paymentRequest.value = CartRedirectRequest(
            productId = productId,
            name = name,
            mobile = phoneNumber,
            streetAddress = address,
            city = city,
            state = state,
            pincode = pinCode,
            variantId = selectedVariant ?: selectedSize,
            addressId = addressId,
            mode = paymentmode

        )
    }

    /**
     * An empty list means the chart is not loaded; the chart button in the size selection dialog
     * checks its size to decide between showing and requesting.
     */
    var sizeLabels: List<String> = ArrayList()
    /**
     * Column count for the chart grid; it is also passed to SizeAdapter so both agree on the
     * layout.
     */
    var spanCount = 1

    /**
     * Builds a new dialog on each call. Any exception while building or showing it is logged
     * through CrashLogger and not rethrown, so the caller gets no failure signal.
     */
    fun showSizeChartDialog(activity: Activity) {
        try {
            val chartDialog = Dialog(activity)
            chartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val chartBinding = ItemSizeChartBinding.inflate(LayoutInflater.from(activity))
            chartDialog.setContentView(chartBinding.root)
            // Kept in its own try so a failure sizing the window still lets the dialog be shown.
            try {
                chartDialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val layoutManager = GridLayoutManager(activity, spanCount)
            chartBinding.listRV.layoutManager = layoutManager
            chartBinding.listRV.setHasFixedSize(true)
            // The adapter gets a copy of sizeLabels, so assigning a new list later does not change
            // an open dialog.
            val sizeAdapter = SizeAdapter(ArrayList(sizeLabels), spanCount)
            chartBinding.listRV.adapter = sizeAdapter
            chartBinding.close.onBottomClick {
                try {
                    chartDialog.dismiss()
                } catch (e: Exception) {
                    CrashLogger.logTimberError(this::class.java.simpleName, "sizeChatDialog", e)
                }
            }
            chartDialog.show()

        } catch (e: Exception) {
            CrashLogger.logTimberError(this::class.java.simpleName, "sizeChatDialog", e)
        }
    }

    fun showSizeSelectionDialog(activity: Activity, sizeSet: ArrayList<SizesSet>) {
        try {
            var mDialog: Dialog
            var mBinding: DialogListviewBinding
            mDialog = Dialog(activity)
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mBinding = DialogListviewBinding.inflate(LayoutInflater.from(activity))
            mDialog.setContentView(mBinding.root)
            mBinding.listItem.visibility = View.VISIBLE
            mBinding.headerGroup.visibility = View.VISIBLE
            mBinding.selectElement.text = activity.getString(R.string.select_size)
            // Built in the same order as sizeSet, so a row's position gives its label here.
            val labels: MutableList<String?> = java.util.ArrayList()
            for (item in sizeSet) {
                labels.add(item.label)
            }
            val labelAdapter = ArrayAdapter(activity, R.layout.item_quantity_row, R.id.itemTV, labels)
            mBinding.listItem.adapter = labelAdapter
            mBinding.listItem.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    try {
                        // Matches the tapped row by label text, not by position; if two sizes
                        // share a label, the first one in sizeSet is chosen.
                        for (item in sizeSet) {
                            if (labels[position] == item.label) {
                                // Marks that the cart now reflects a user-picked size.
                                cartSynced = true
                                // The chosen variant_id becomes the selected variant and the
                                // variant of the cart request, so it also reaches the payment.
                                selectedVariant = item.variant_id
                                // Also triggers cartDetailsResult, so the cart details reload for
                                // the new variant.
                                cartDetailsRequest.value = AddToCartRequest(
                                    productId = productId,
                                    variantId = item.variant_id
                                )
                                break
                            }
                        }
                        // Runs whether or not a match was found, so the dialog closes on any tap.
                        mDialog.dismiss()
                    } catch (e: Exception) {
                        CrashLogger.logTimberError(this::class.java.simpleName, "dialogSize", e)
                    }
                }

            // Show the chart if already loaded, otherwise request it
            mBinding.sizeChart.onClick {
                // With no labels loaded, this click shows nothing itself; it sets sizeChartRequest
                // to productId, and the chart arrives through sizeChartResult.
                if (sizeLabels.size > 0)

                    showSizeChartDialog(activity)
                else{
                    sizeChartRequest.value = productId
                }
            }
                mDialog.show()
            }  catch (e: Exception) {
                CrashLogger.logTimberError(this::class.java.simpleName, "dialogSize", e)
        }
    }

    /**
     * Lazy, so it is created on first access, such as the chart button's click, even though it is
     * declared after the methods that use it.
     */
    val sizeChartRequest: MutableLiveData<Long> by lazy { MutableLiveData() }
    val sizeChartResult: LiveData<Resource<SizeChartResponse>> by lazy {
        Transformations.switchMap(sizeChartRequest) {
            sizeChartRequest.value?.let { request ->
                repository.getSizeChart(request)
            }
        }
    }
}
