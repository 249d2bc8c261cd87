/*
 * Runs the OTP step of login. It starts from serialized OTP request details or a Truecaller
 * profile passed as arguments, and ends by handing a sign-up to the fragment-scoped
 * LoginViewModel. onAttach must run first: it injects, observes the OTP and sign-up results, and
 * parses the arguments into generateOtp and trueProfile, which onCreateView and onViewCreated then
 * read. A code can arrive from typing, from the SMS receiver, or from a Firebase credential, and
 * each path ends in viewModel.signUp or submitSignUp. On sign-up success, session values are
 * stored and a local "current_step" broadcast moves the flow to step 2.
 */
package com.app.feature.login.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.AppInfo
import app.util.CrashLogger
import app.util.DialogUtils
import app.util.GsonHelper
import app.util.SessionManager
import app.util.StringUtils
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import base.activities.BaseActivity
import com.app.AppConfig
import com.app.R
import com.app.databinding.OtpLoginFragmentBinding
import com.app.feature.login.receiver.SMSBroadcastReceiver
import com.app.models.Status
import com.app.models.login.GenerateOtp
import com.app.models.login.LoginResponse
import com.app.models.login.MobileSignUp
import com.app.models.login.SignUp
import com.app.ui.editor.StringCallback
import com.app.di.repository.LoginViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.truecaller.android.sdk.TrueProfile
import dagger.android.support.AndroidSupportInjection

/**
 * Implementing SmsListener lets the SMS receiver call onCodeReceived and onTimeout on this
 * fragment once setListener(this) runs in onAttach.
 */
class OtpReaderFragment : BaseFragment(), SMSBroadcastReceiver.SmsListener {

    companion object {
        /**
         * Null strings are left out of the bundle, so a later getString returns null and the
         * matching branch in onAttach is skipped; otp_type is always stored.
         */
        fun newInstance(trueCaller: String?, otpType: Int, otpDetails: String?): OtpReaderFragment {
            val fragment = OtpReaderFragment()
            val args = Bundle()
            if (trueCaller != null)
                args.putString("true_caller", trueCaller)
            if (otpDetails != null)
                args.putString("otp_details", otpDetails)
            args.putInt("otp_type", otpType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be assigned before viewModel is first read, which is why onAttach injects before
     * touching viewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so the otpRequested and signUpInProgress flags kept on it are
     * shared only by this fragment's observers.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    lateinit var binding: OtpLoginFragmentBinding

    private val smsReceiver: SMSBroadcastReceiver by lazy { SMSBroadcastReceiver() }

    private var trueProfile: TrueProfile? = null
    /**
     * Set from the otp_details argument in onAttach, then replaced by the latest otpRequest value
     * each time a handled OTP request finishes.
     */
    private var generateOtp: GenerateOtp? = null

    private lateinit var signUp: SignUp

    /**
     * Counts resend taps; the check allows taps while the count is 0 through 3, so at most four
     * resends.
     */
    private var resendCount = 0

    /**
     * Set only when the receiver is actually registered, so onDestroy unregisters only a receiver
     * that was registered.
     */
    private var smsReceiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts mostly blank; onViewCreated fills it from a Truecaller profile, or
        // signInWithCredential fills it from generateOtp, before submitSignUp reads it.
        signUp = SignUp(
            "",
            "",
            "",
            "",
            "",
            "",
            "0",
            null,
            AppInfo.getDeviceId(),
            null,
            "",
            "",
            ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = OtpLoginFragmentBinding.inflate(inflater, container, false)

        // getInt yields 0 for a missing key, while null arguments compare unequal to 0. So
        // otp_type 0 shows otpGroup, and any other value, or no arguments, shows firebaseOtpGroup.
        if (arguments?.getInt("otp_type") == 0) {
            binding.firebaseOtpGroup.visibility = View.GONE
            binding.otpGroup.visibility = View.VISIBLE
        } else {
            binding.otpGroup.visibility = View.GONE
            binding.firebaseOtpGroup.visibility = View.VISIBLE
        }

        binding.ivBack.onClick {
            val parent = parentFragment
            if (parent != null && parent is LoginProcessFragment) {
                parent.childFragmentManager.popBackStackImmediate()
            }
        }

        val generateOtp = generateOtp
        if (generateOtp != null) {
            binding.tvTitle.text = getString(R.string.inhouse_phone_auth_otp_title)
            // take(10) keeps at most the first ten characters of the stored mobile after the +91
            // prefix.
            binding.tvSubtitle.text =
                getString(R.string.inhouse_phone_auth_call_or_otp_subtitle) + " +91" + generateOtp.mobile.take(
                n = 10
            )
            // A completed code is sent straight to signUp with the mobile captured from the
            // generateOtp present when the view was created.
            binding.etOtp.setOnCompleteListener(object : StringCallback {
                override fun accept(value: String) {
                    viewModel.signUp(generateOtp.mobile, value)
                }
            })
            binding.tvResendOtp.onClick {
                if (resendCount <= 3) {
                    resendCount++
                    generateOtp.resend = true
                    // Posting to otpRequest is what the otpResult observer reads back once the
                    // request finishes, so the resent object becomes the new generateOtp.
                    viewModel.otpRequest.postValue(generateOtp)
                }
            }
            binding.otpInputConfirm.setOnCompleteListener(object : StringCallback {
                override fun accept(value: String) {
                    // Reads the field rather than the captured local, because the otpResult
                    // observer may have swapped in a newer object holding the verification id;
                    // with no id the entered code is ignored.
                    if (!this@OtpReaderFragment.generateOtp?.fireBaseVerificationId.isNullOrEmpty()) {
                        val credential: PhoneAuthCredential =
                            PhoneAuthProvider.getCredential(
                                this@OtpReaderFragment.generateOtp?.fireBaseVerificationId!!,
                                value
                            )
                        signInWithCredential(credential)
                    }
                }
            })
        } else {
            // With no OTP details, for example on the Truecaller path, the OTP entry views are
            // hidden.
            binding.tvTitle.visibility = View.GONE
            binding.etOtp.visibility = View.GONE
            binding.tvResendOtp.visibility = View.GONE
            binding.tvSubtitle.visibility = View.GONE
        }

        //consume clicks on the root view
        binding.root.onClick { }
        return binding.root
    }

    /**
     * Called by the SMS receiver with the extracted code. It shows a toast, then signs up only if
     * OTP details exist.
     */
    override fun onCodeReceived(otp: String) {
        DialogUtils.showToast(
            context,
            AppConfig.appName + " OTP found here " + otp
        )
        generateOtp?.let { viewModel.signUp(it.mobile, otp) }
    }

    override fun onTimeout() {
    }

    override fun onAttach(context: Context) {
        // Injection comes before any use of viewModel below, because the lazy viewModel needs
        // viewModelFactory on first access.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        //OTP request result
        try {
            // Observes with the fragment as lifecycle owner. binding is only inflated in
            // onCreateView, so an exception from an earlier emission is caught by the inner catch
            // and logged.
            viewModel.otpResult.observe(this, Observer { r ->
                if (r != null) {
                    try {
                        when (r.status) {
                            Status.LOADING -> {
                                binding.indeterminateBar.visibility = View.VISIBLE
                                // The flag marks that this screen started a request; SUCCESS or
                                // ERROR is acted on only while it is set, so a result redelivered
                                // after it clears is ignored.
                                viewModel.otpRequested = true
                            }
                            Status.SUCCESS, Status.ERROR -> {
                                if (viewModel.otpRequested) {
                                    binding.indeterminateBar.visibility = View.GONE
                                    viewModel.otpRequested = false
                                    //update the OTP details
                                    val lOTP = viewModel.otpRequest.value
                                    if (lOTP != null)
                                        // Adopts whatever was last posted to otpRequest, for
                                        // example a resent request with resend set to true.
                                        generateOtp = lOTP
                                }
                            }
                            else -> {
                                //default wil be used for all other cases
                            }
                        }
                    } catch (ex: Exception) {
                        CrashLogger.recordError(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            CrashLogger.recordError(ex)
        }
        //sign up result
        try {
            viewModel.signUpResult.observe(this, Observer { r ->
                if (r != null) {
                    try {
                        when (r.status) {
                            Status.LOADING -> {
                                // Same guard pattern as otpRequested: only a sign-up seen going
                                // through LOADING is completed or reported here.
                                viewModel.signUpInProgress = true
                                binding.indeterminateBar.visibility = View.VISIBLE

                            }
                            Status.SUCCESS -> {
                                if (viewModel.signUpInProgress) {
                                    viewModel.signUpInProgress = false
                                    binding.indeterminateBar.visibility = View.GONE
                                    //Move to next screen
                                    activity?.let {
                                        //store login state
                                        SessionManager.requireInstance()
                                            .putSessionBoolean(true, "pref_login")
                                        // Resets the referral user id that submitSignUp reads, so
                                        // a later sign-up does not reuse it.
                                        SessionManager.requireInstance()
                                            .putSessionLong(
                                                0,
                                                "referredByUserId"
                                            )
                                        //store the signed-up user, read by the rest of the app
                                        val session = SessionManager.requireInstance()
                                        // The name falls back to the locally built signUp name
                                        // when non-empty, and the mobile falls back to the posted
                                        // sign-up request.
                                        r.data?.let { user ->
                                            session.putSessionLong(user.id, "pref_user_id")
                                            (user.name ?: signUp.name.takeIf { it.isNotEmpty() })?.let { name ->
                                                session.putSessionString(name, "user_full_name")
                                            }
                                            (user.mobile ?: viewModel.signUpRequest.value?.mobile)?.let { mobile ->
                                                session.putSessionString(mobile, "user_mobile_no")
                                            }
                                        }
                                        //send next screen broadcast
                                        val intent = Intent("current_step")
                                        intent.putExtra(
                                            "current_step",
                                            2//next step
                                        )
                                        // Sent through LocalBroadcastManager, so only receivers
                                        // registered in this app process for "current_step" see
                                        // the step value 2.
                                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                                    }
                                }
                            }
                            Status.ERROR -> {
                                if (viewModel.signUpInProgress) {
                                    viewModel.signUpInProgress = false
                                    binding.indeterminateBar.visibility = View.GONE
                                    val rMessage = r.message
                                    //show error to user
                                    if (rMessage != null) {
                                        activity?.let {
                                            // A LoginResponse shows its own message field; any
                                            // other message type is shown via toString.
                                            if (rMessage is LoginResponse) {
                                                DialogUtils.showToast(
                                                    it, "${rMessage.message}"
                                                )
                                            } else {
                                                DialogUtils.showToast(it, rMessage.toString())
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                //default wil be used for all other cases
                            }
                        }
                    } catch (ex: Exception) {
                        CrashLogger.recordError(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            CrashLogger.recordError(ex)
        }
        arguments?.let { args ->
            val otpDetails: String? = args.getString("otp_details")
            if (otpDetails != null) {
                // A parse failure leaves generateOtp null, and that case also takes the SMS
                // receiver path below.
                this.generateOtp = GsonHelper.fromJson(
                    otpDetails,
                    GenerateOtp::class.java,
                    ""
                )
                // Firebase verification checks the code itself, so the SMS receiver and retriever
                // are set up only for a server-sent OTP.
                if (this.generateOtp == null || this.generateOtp?.isFireBaseVerification == false) {
                    smsReceiver.setListener(this)
                    val smsFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    // from Android 13 a dynamic receiver says whether other apps may reach it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The permission argument limits senders to apps holding that permission,
                        // since the SMS_RETRIEVED broadcast comes from Play services, outside this
                        // app.
                        context.registerReceiver(
                            smsReceiver, smsFilter,
                            "com.google.android.gms.auth.api.phone.permission.SEND", null,
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        context.registerReceiver(smsReceiver, smsFilter)
                    }
                    smsReceiverRegistered = true
                    //start listening for the OTP SMS
                    startSmsRetriever(context)
                }
            }
            val trueCaller: String? = args.getString("true_caller")
            if (trueCaller != null) {
                // Parsed here so onViewCreated can submit the sign-up from the profile without an
                // OTP.
                trueProfile = GsonHelper.fromJson(
                    trueCaller,
                    TrueProfile::class.java,
                    ""
                )
            }

        }
    }

    override fun onDestroy() {
        arguments?.let { args ->
            val otpDetails: String? = args.getString("otp_details")
            // the SMS receiver is registered only for an OTP the server sends
            if (otpDetails != null && smsReceiverRegistered)
                // Mirrors the registration condition in onAttach.
                context?.unregisterReceiver(smsReceiver)
        }
        try {
            // If onCreateView never ran, the lateinit access throws and the empty catch absorbs
            // it, so super.onDestroy still runs.
            binding.unbind()
        } catch (ex: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Success and failure are not acted on; any received code reaches this fragment only through
     * the registered receiver's onCodeReceived.
     */
    private fun startSmsRetriever(context: Context) {
        val client = SmsRetriever.getClient(context)
        client.startSmsRetriever()
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trueProfile = trueProfile
        // A Truecaller profile takes precedence and submits at once; otherwise only a Firebase
        // flow uses the parent's credential.
        if (trueProfile != null) {
            //Truecaller profile available
            trueProfile.firstName?.let { name ->
                signUp.name = name
                // The last name is used only together with a first name, giving "first last".
                trueProfile.lastName?.let { lName ->
                    signUp.name = "$name $lName"
                }
            }
            trueProfile.email?.let { email ->
                signUp.email = email
            }
            trueProfile.phoneNumber?.let { number ->
                signUp.mobile = number.substring(3)
                signUp.dialCode = number.substring(1, 3)
            }
            signUp.trueProfileData = GsonHelper.toJson(trueProfile)
            signUp.otpSource = "TRUECALLER"
            // With no token, the sign-up source becomes otpSource, here "TRUECALLER".
            submitSignUp(null)
        } else {
            val generateOtp = generateOtp
            val parent = parentFragment
            if (generateOtp != null && generateOtp.isFireBaseVerification) {
                if (parent != null && parent is LoginProcessFragment) {
                    val credential = parent.credential
                    // A credential already held by the parent is signed in directly; without one,
                    // the user enters the code in otpInputConfirm.
                    if (credential != null)
                        signInWithCredential(credential)
                }
            }

        }
    }

    /**
     * Only posts the request to signUpRequest; the outcome arrives through the signUpResult
     * observer set up in onAttach.
     */
    private fun submitSignUp(idToken: String?) {
        signUp.deviceInfo = AppInfo.getDeviceInfo(
            activity as BaseActivity
        )
        val appTrackingId: String? = SessionManager.requireInstance()
            .getSessionString("APP_TRACKING_ID")
        // Tracking id and referral code override the signUp fields only when the stored value
        // passes the StringUtils check.
        if (!StringUtils.isNullOrEmptyOrNullString(appTrackingId)) {
            signUp.appTrackingId = appTrackingId
        }
        //apply referral code if available
        val referredBy: String? = SessionManager.requireInstance()
            .getSessionString("REFERRAL_CODE")
        if (!StringUtils.isNullOrEmptyOrNullString(referredBy)) {
            signUp.referralCode = referredBy
        }
        signUp.registrationToken =
            SessionManager.requireInstance().getSessionString(SessionManager.gcmRegIdKey)
        // Empty-looking tokens are normalized to null so the request carries either a real token
        // or none.
        if (StringUtils.isNullOrEmptyOrNullString(signUp.registrationToken)) {
            signUp.registrationToken = null
        }
        //check referred user by
        val referredByUser = SessionManager.requireInstance().getLongPref("referredByUserId")
        // take keeps the first ten characters, so a 12-character value is cut to its leading 10.
        val lMobile = if (signUp.mobile.length > 10) {
            //clip 10
            signUp.mobile.take(10)
        } else {
            signUp.mobile
        }
        val lMobileSignUp = MobileSignUp(
            lMobile,
            AppInfo.getDeviceId(),
            idToken,
            traceData = GsonHelper.toJson(trueProfile),
            signUpSource = if (idToken != null)
                "digitalshop"
            else signUp.otpSource,
            signUp.registrationToken,
            referredByUser
        )
        viewModel.signUpRequest.postValue(lMobileSignUp)
    }

    /**
     * Signs in to Firebase with the phone credential and submits the sign up on success.
     * */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        val activity = activity
        val parent = parentFragment
        // Firebase auth lives on the parent LoginProcessFragment; without that parent or an
        // activity, nothing happens.
        if (activity != null && parent != null && parent is LoginProcessFragment) {
            parent.auth.signInWithCredential(credential)
                .addOnCompleteListener(activity, object : OnCompleteListener<AuthResult> {

                    override fun onComplete(task: Task<AuthResult>) {
                        val name: String = this@OtpReaderFragment.javaClass.name
                        if (task.isSuccessful) {
                            CrashLogger.logVerbose(name, "signInWithCredential:success")
                            //fire base auth
                            task.result?.user
                            //start provide registration
                            val lOtp = generateOtp
                            // Copies mobile and country from the OTP details before submitting; if
                            // generateOtp is null, signUp keeps whatever fields it already had.
                            if (lOtp != null) {
                                signUp.otpSource = "FIREBASE"
                                signUp.mobile = lOtp.mobile
                                signUp.dialCode = lOtp.country
                            }
                            submitSignUp(null)
                        } else {
                            CrashLogger.logVerbose(
                                name,
                                "signInWithCredential:failure " + task.exception
                            )
                            if (task.exception is FirebaseAuthInvalidCredentialsException) {
                                // invalid verification code
                            }

                        }
                    }
                })
        }
    }
}
