/*
 * Shows a payment settings screen where the user enters either a Paytm phone number or bank
 * account details, checks the input, and submits it through two view models. Everything starts in
 * onAttach. Injection there supplies the factory that both lazy view models need, and observers
 * attached there turn each request's LOADING, SUCCESS and ERROR states into a progress indicator,
 * toasts, a prefilled form or a dialog. onViewCreated uses the fragment arguments to pick the
 * starting form and whether the form toggle is shown. It also decides whether bank details go out
 * as a plain save or as part of a cancelled order. On submit, the text of the toggle decides which
 * form is validated. A valid form is posted as a request value to a view model.
 */
package com.app.feature.earn.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.CrashLogger
import app.util.DialogUtils
import app.util.DialogUtils.DialogCallback
import app.util.GsonHelper
import app.util.StringUtils
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import com.app.AppConfig
import com.app.R
import com.app.databinding.BankDetailsFragmentBinding
import com.app.di.service.OrderComplaintViewModel
import com.app.earn.viewmodel.ReferAndEarnViewModel
import com.app.models.Resource
import com.app.models.Status
import com.app.models.UnknownResponse
import com.app.models.bank.BankDetailResponse
import com.app.models.bank.BankDetailSaveResponse
import com.app.models.bank.PaymentDetailsData
import com.app.models.earn.BankDetailsRequest
import com.app.models.earn.PaytmNumberRequest
import com.app.models.orders.CancelBankDetailsRequest
import com.app.models.orders.CancelOrderResponse
import dagger.android.support.AndroidSupportInjection
import java.util.Locale

/**
 * The fragment keeps no form state of its own apart from cancelBankDetails. Which form is active
 * is read back from the toggle's text each time.
 */
class BankDetailsFragment : BaseFragment() {

    /**
     * Set by AndroidSupportInjection.inject in onAttach. It must be set before either lazy view
     * model is first read, or reading it throws an UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreateView and unbound in onDestroyView, so it may only be used while the view
     * exists.
     */
    lateinit var binding: BankDetailsFragmentBinding

    /**
     * While the toggle shows this text, the Paytm wallet form is visible. While it shows "Or Paytm
     * Info", the bank form is visible. Both the submit and the toggle handlers compare against
     * this exact value.
     */
    private val dontHavePaytmLabel = "Don’t Have Paytm"

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is first read in onAttach, after
     * injection has set the factory. It carries the bank details request, the Paytm number
     * request, the save and fetch results, and bankDetailId.
     */
    private val bankDetailsViewModel: ReferAndEarnViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferAndEarnViewModel::class.java)
    }
    /**
     * Holds the cancelled-order bank details trigger and its result, plus the isUploadInProgress
     * flag that controls when the success dialog appears.
     */
    private val paymentViewModel: OrderComplaintViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OrderComplaintViewModel::class.java)
    }

    /**
     * Non-null only when the arguments carry "data_return". While set, bank submission sends this
     * object through paymentViewModel instead of a BankDetailsRequest, and the bank name field
     * must be filled in.
     */
    private var cancelBankDetails: CancelBankDetailsRequest? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitle(): String {
        return "Payment Settings"
    }

    /**
     * Runs after onAttach, so the observers already exist. This only wires the views and reads
     * arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        setupViews()
        with(binding) {
            // The toggle label tells which form is currently shown
            submit.onClick {
                if (dontHavePaytmLabel == otherBankAccount.text) {
                    // For example, if the toggle reads "Don’t Have Paytm", the wallet form is on
                    // screen, so the phone number is validated and sent.
                    validateAndSubmitPaytm()
                } else {
                    validateAndSubmitBank()
                }
            }
            // Flips between the two forms by swapping the visible group and the toggle text. This
            // keeps the label check used by submit consistent with what is shown.
            otherBankAccount.onClick {
                if (dontHavePaytmLabel == otherBankAccount.text) {
                    otherBankAccount.text = String.format(Locale.US, "Or Paytm Info")
                    walletGroup.visibility = View.GONE
                    bankGroup.visibility = View.VISIBLE
                } else {
                    otherBankAccount.text = String.format(Locale.US, "%s", dontHavePaytmLabel)
                    bankGroup.visibility = View.GONE
                    walletGroup.visibility = View.VISIBLE
                }

            }

            // Each watcher clears its field's error as soon as the text changes. An error set
            // during validation therefore lasts only until the user edits that field.
            accountNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    accountNumberOutline.error = null
                }
            })

            accountNumberConfirm.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    accountNumberConfirmOutline.error = null
                }
            })
            accountHolderName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    accountHolderNameOutline.error = null
                }
            })
            ifscCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    ifscCodeOutline.error = null
                }
            })

            bankName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    bankNameOutline.error = null
                }
            })

            phoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    phoneNumberOutlinedTextField.error = null
                }
            })
        }

        // When bank_only_view is true the toggle is hidden, so the user stays on whichever form
        // defaultScreen selects below.
        if (arguments?.getBoolean("bank_only_view") == true) {
            with(binding) {
                otherBankAccount.visibility = View.GONE
            }
        } else {
            with(binding) {
                otherBankAccount.visibility = View.VISIBLE
            }
        }

        // The JSON in "data_return" is parsed into the request object that is completed and sent
        // by validateAndSubmitBank.
        arguments?.getString("data_return")?.let { data ->
            cancelBankDetails = GsonHelper.fromJson(data, CancelBankDetailsRequest::class.java, "")
        }
        // The match ignores case, so "Bank" or "BANK" opens the bank form. A missing or different
        // value falls back to the wallet form.
        val defaultScreen = arguments?.getString("screen_default_bank") ?: ""
        if ("bank".equals(defaultScreen, true)) {
            binding.walletGroup.visibility = View.GONE
            binding.bankGroup.visibility = View.VISIBLE
            binding.otherBankAccount.text = String.format(Locale.US, "Or Paytm Info")
        } else {
            binding.bankGroup.visibility = View.GONE
            binding.walletGroup.visibility = View.VISIBLE
            binding.otherBankAccount.text = String.format(Locale.US, "%s", dontHavePaytmLabel)
        }
    }

    /**
     * Checks the fields in a fixed order: account number, confirmation, match, numeric, holder
     * name, IFSC, then the bank name in the cancel flow. It stops at the first failure, showing
     * the error on that field's outline and moving focus there. Only when every check passes is
     * one request posted.
     */
    private fun validateAndSubmitBank() {
        val accountTyped = binding.accountNumber.text.toString()
        // The trimmed text is checked, so a number made only of spaces counts as empty.
        if (StringUtils.isNullOrEmptyOrNullString(accountTyped.trim())) {
            binding.accountNumberOutline.isErrorEnabled = true
            binding.accountNumberOutline.error = "Field can't be Empty"
            binding.accountNumber.requestFocus()
            return
        }

        val accountTypedConfirm = binding.accountNumberConfirm.text.toString()
        if (StringUtils.isNullOrEmptyOrNullString(accountTypedConfirm.trim())) {
            binding.accountNumberConfirmOutline.isErrorEnabled = true
            binding.accountNumberConfirmOutline.error = "Field can't be Empty"
            binding.accountNumberConfirm.requestFocus()
            return
        }

        // This compares the raw texts, without trimming, and ignores case. For example, "12345"
        // and "12345 " do not match, even though both pass the empty check above.
        if (!binding.accountNumber.text.toString().equals(binding.accountNumberConfirm.text.toString(), true)) {
            binding.accountNumberConfirmOutline.isErrorEnabled = true
            binding.accountNumberConfirmOutline.error = "Account Number Doesn't match"
            binding.accountNumberConfirm.requestFocus()
            return
        }

        // The numeric check comes after the match check, so two equal but non-numeric entries get
        // "Invalid input" on the first field, not a mismatch error.
        if (!StringUtils.isNumeric(accountTyped.trim())) {
            binding.accountNumberOutline.isErrorEnabled = true
            binding.accountNumberOutline.error = "Invalid input"
            binding.accountNumber.requestFocus()
            return
        }

        val accountHolderName = binding.accountHolderName.text.toString()
        if (StringUtils.isNullOrEmptyOrNullString(accountHolderName.trim())) {
            binding.accountHolderNameOutline.isErrorEnabled = true
            binding.accountHolderNameOutline.error = "Field can't be Empty"
            binding.accountHolderName.requestFocus()
            return
        }

        if (!StringUtils.isAlphanumeric(binding.accountHolderName.text.toString().trim())) {
            binding.accountHolderNameOutline.isErrorEnabled = true
            binding.accountHolderNameOutline.error = "Invalid input"
            binding.accountHolderName.requestFocus()
            return
        }

        // The variable is reassigned below to hold the bank name text. The IFSC code that gets
        // submitted is read again from its field, not from this variable.
        var ifscCode = binding.ifscCode.text.toString()
        if (StringUtils.isNullOrEmptyOrNullString(ifscCode.trim())) {
            binding.ifscCodeOutline.isErrorEnabled = true
            binding.ifscCodeOutline.error = "Field can't be Empty"
            binding.ifscCode.requestFocus()
            return
        }

        if (!StringUtils.isValidIfsc(binding.ifscCode.text.toString().trim())) {
            binding.ifscCodeOutline.isErrorEnabled = true
            binding.ifscCodeOutline.error = "Invalid input"
            binding.ifscCode.requestFocus()
            return
        }

        // The bank name is only asked for when details come with a cancelled order
        if (cancelBankDetails != null) {
            ifscCode = binding.bankName.text.toString()
            if (StringUtils.isNullOrEmptyOrNullString(ifscCode.trim())) {
                binding.bankNameOutline.isErrorEnabled = true
                binding.bankNameOutline.error = "Field can't be Empty"
                binding.bankName.requestFocus()
                return
            }
        }

        if (cancelBankDetails != null) {
            ifscCode = binding.bankName.text.toString()
            if (!StringUtils.isAlphanumeric(ifscCode.trim())) {
                binding.bankNameOutline.isErrorEnabled = true
                binding.bankNameOutline.error = "Invalid input"
                binding.bankName.requestFocus()
                return
            }
        }
        // This local copy of the mutable property lets the compiler smart-cast it to non-null
        // inside the branch.
        val cancelBankDetails = cancelBankDetails
        if (cancelBankDetails != null) {
            // The parsed request object is changed in place with the trimmed form values. Posting
            // it to cancelBankDetailsTrigger starts the request, and cancelBankDetailsResult
            // reports the outcome.
            cancelBankDetails.accountNo = binding.accountNumber.text.toString().trim()
            cancelBankDetails.accountHolderName = binding.accountHolderName.text.toString().trim()
            cancelBankDetails.bankName = binding.bankName.text.toString().trim()
            cancelBankDetails.ifscCode = binding.ifscCode.text.toString().trim()
            paymentViewModel.cancelBankDetailsTrigger.value = cancelBankDetails
        } else {
            // The plain save sends only the account number, holder name and IFSC code. The bank
            // name is not part of this request.
            val bankDetailsRequest = BankDetailsRequest(
                binding.accountNumber.text.toString().trim(),
                binding.accountHolderName.text.toString().trim(),
                binding.ifscCode.text.toString().trim()
            )
            // Assigning the LiveData value is what hands the request to the view model. The
            // fragment itself makes no network call.
            bankDetailsViewModel.bankDetailsRequest.value = bankDetailsRequest
        }
    }

    /**
     * Validates the trimmed phone number with StringUtils.isValidPhone and a length argument of
     * 10, then posts a PaytmNumberRequest.
     */
    private fun validateAndSubmitPaytm() {
        val number = binding.phoneNumber.text.toString().trim()

        if (!StringUtils.isValidPhone(number, 10)) {
            binding.phoneNumberOutlinedTextField.isErrorEnabled = true
            binding.phoneNumberOutlinedTextField.error = binding.phoneNumberOutlinedTextField.context.getString(R.string.error_phone_number)
            // Unlike the bank form, a failure here does not move focus.
            return
        }

        bankDetailsViewModel.paytmNumberRequest.value = PaytmNumberRequest(number)
    }

    /**
     * Injection must come first, since every lazy view model read below needs viewModelFactory.
     * The observers use the fragment as lifecycle owner, so they stay registered while the view is
     * destroyed and recreated. Each registration and each callback is wrapped in try/catch, so a
     * failure is sent to CrashLogger and does not crash the screen.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val bankDetailSaveResult = bankDetailsViewModel.bankDetailSaveResult
        try {
            // On SUCCESS or ERROR the progress indicator is hidden, and any BankDetailSaveResponse
            // message is shown as a toast.
            bankDetailSaveResult.observe(this, Observer<Resource<Any?>> {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                showProgress()
                            }
                            Status.SUCCESS, Status.ERROR -> {
                                hideProgress()
                                (it.data as BankDetailSaveResponse?)?.let {
                                    DialogUtils.showToast(requireContext(), it.message)
                                }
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

        val paytmNumberResult = bankDetailsViewModel.paytmNumberResult
        try {
            // This result reads its payload from Resource.message, not from data, and casts it to
            // UnknownResponse.
            paytmNumberResult.observe(this, Observer<Resource<Any?>> {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                showProgress()
                            }
                            Status.SUCCESS, Status.ERROR -> {
                                hideProgress()
                                it.message?.let { responseModel ->
                                    if ("success" == (responseModel as UnknownResponse).result) {
                                        activity?.let {
                                            // A message from the server takes priority. The fixed
                                            // confirmation text is used only when the message is
                                            // null or blank, and AppConfig.isEnabled() picks which
                                            // of the two texts appears.
                                            if (responseModel.message.isNullOrBlank()) {
                                                if (AppConfig.isEnabled()) {
                                                    DialogUtils.showToast(
                                                        it,
                                                        "Updated. Your details are safe with us. To change later, go to help."
                                                    )
                                                } else {
                                                    DialogUtils.showToast(
                                                        it,
                                                        "Updated. Your details are safe with us. To change later, go to " +
                                                                "Payments Settings."
                                                    )
                                                }
                                            } else {
                                                DialogUtils.showToast(it, responseModel.message)
                                            }
                                        }
                                    } else {
                                        // On failure, the server message is shown if present, and
                                        // a generic prompt otherwise.
                                        activity?.let {
                                            if (responseModel.message.isNullOrBlank()) {
                                                DialogUtils.showToast(it, "Something went Wrong, go to help")
                                            } else {
                                                DialogUtils.showToast(it, responseModel.message)
                                            }
                                        }
                                    }
                                }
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
        val bankDetailResult = bankDetailsViewModel.bankDetailResult
        try {
            // Fetches the saved details: once the response arrives, any paymentDetailsData it
            // contains prefills the form.
            bankDetailResult.observe(this, Observer<Resource<Any?>> {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                showProgress()
                            }
                            Status.SUCCESS, Status.ERROR -> {
                                hideProgress()
                                (it.data as BankDetailResponse?)?.paymentDetailsData?.let {
                                    fillPaymentDetails(it)
                                }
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

        val cancelBankDetailsResult = paymentViewModel.cancelBankDetailsResult
        try {
            // Reports the result of the cancelled-order bank details request.
            cancelBankDetailsResult.observe(this, Observer {
                if (it != null) {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                // The flag is kept in the view model and set on LOADING. The
                                // SUCCESS branch shows its dialog only while the flag is set, then
                                // clears it. Because LiveData replays its latest value to a new
                                // observer, a SUCCESS delivered again does not reopen the dialog.
                                paymentViewModel.isUploadInProgress = true
                                showProgress()

                            }
                            Status.ERROR -> {
                                hideProgress()
                            }
                            Status.SUCCESS -> {
                                hideProgress()
                                if (paymentViewModel.isUploadInProgress) {
                                    paymentViewModel.isUploadInProgress = false
                                    // The flag is already cleared at this point, so a success with
                                    // no data shows nothing and is not handled again.
                                    val data = (it.data as CancelOrderResponse?)?.data ?: return@Observer
                                    activity?.let {
                                        DialogUtils.showAlert(
                                            it,
                                            data.message.toString(), "",
                                            "Ok", "We will get back soon",
                                            object : DialogCallback {
                                                override fun onConfirm() {
                                                    // When the user confirms, an "update_order" local
                                                    // broadcast goes out to any listeners in the app,
                                                    // and then the activity goes back.
                                                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("update_order"))
                                                    it.onBackPressed()
                                                }

                                                override fun onCancel() {

                                                }
                                            }
                                        )
                                    }
                                }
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

        // Posting the fixed id 1L starts the fetch whose result fills the form through
        // bankDetailResult. It is set after all observers are registered.
        bankDetailsViewModel.bankDetailId.value = 1L
    }

    /**
     * Copies the saved details into the form. Both account number fields get the same value, so a
     * resubmit passes the match check. The bank fields change only when an account is present. The
     * phone field is always overwritten, and a missing Paytm number leaves it empty.
     */
    private fun fillPaymentDetails(data: PaymentDetailsData) {
        data.account?.let {
            binding.accountNumber.setText(
                String.format(Locale.US, "%s", it.accountNo)
            )
            binding.accountNumberConfirm.setText(
                String.format(Locale.US, "%s", it.accountNo)
            )
            binding.accountHolderName.setText(
                String.format(Locale.US, "%s", it.userNameInBank)
            )
            binding.ifscCode.setText(
                String.format(Locale.US, "%s", it.branchIfscCode)
            )
        }
        binding.phoneNumber.setText(String.format(Locale.US, "%s", data.paytmMobile ?: ""))
    }

    /**
     * Enables the options menu for this fragment before the base class runs its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * Unbinding here releases the binding as the view goes away. After this point the binding must
     * not be used until onCreateView assigns a new one.
     */
    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with no arguments. That means the wallet form first, the toggle
         * visible, and the plain bank save rather than the cancelled-order flow.
         */
        fun newInstance(): BankDetailsFragment {
            return BankDetailsFragment()
        }
    }
}
