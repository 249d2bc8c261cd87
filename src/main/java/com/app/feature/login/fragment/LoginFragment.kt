package com.app.feature.login.fragment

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
import app.util.GsonHelper
import app.util.StringUtils
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import com.app.R
import com.app.databinding.FragmentLoginBinding
import com.app.di.repository.LoginViewModel
import com.app.models.Status
import com.app.models.login.GenerateOtp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TrueSDK
import com.truecaller.android.sdk.TrueSdkScope
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit

/**
 * Login screen that starts Truecaller or phone-number verification and reports progress through
 * the view model.
 */
class LoginFragment : BaseFragment() {

    companion object {
        fun createInstance(): LoginFragment = LoginFragment()
    }

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FragmentLoginBinding

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    /**
     * The 10-digit number typed by the user, as sent for the OTP.
     */
    private var mobile: String = ""

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        //OTP request result
        try {
            loginViewModel.otpResult.observe(this, Observer { r ->
                if (r != null) {
                    try {
                        when (r.status) {
                            Status.LOADING -> {
                                loginViewModel.otpRequested = true
                                binding.indeterminateBar.visibility = View.VISIBLE
                            }
                            Status.SUCCESS -> {
                                if (loginViewModel.otpRequested) {
                                    loginViewModel.otpRequested = false
                                    binding.indeterminateBar.visibility = View.GONE
                                    // the server sent its OTP: move to the OTP screen
                                    dispatchLoginEvent(null, false, null)
                                }
                            }
                            Status.ERROR -> {
                                if (loginViewModel.otpRequested) {
                                    loginViewModel.otpRequested = false
                                    // the server could not send its OTP: verify through Firebase
                                    startPhoneVerification(mobile)
                                }
                            }
                            else -> {
                            }
                        }
                    } catch (ex: Exception) {
                        CrashLogger.recordError(ex)
                    }
                }
            })
            loginViewModel.progressViewEvent().observe(this, Observer { show ->
                binding.indeterminateBar.visibility = if (show == true) View.VISIBLE else View.GONE
            })
        } catch (ex: Exception) {
            CrashLogger.recordError(ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.continueButton.onClick {
            val phone = binding.phoneNumber.text?.toString()?.trim() ?: ""
            if (phone.length != 10 || !StringUtils.isNumeric(phone)) {
                binding.phoneNumberLayout.isErrorEnabled = true
                binding.phoneNumberLayout.error = getString(R.string.error_phone_number)
            } else {
                binding.phoneNumberLayout.isErrorEnabled = false
                hideKeyboardForView(binding.phoneNumber)
                mobile = phone
                loginViewModel.otpRequest.value = GenerateOtp(phone, false, null, false, "91")
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone-login SDK shares the profile of the number on this device, if it can.
        try {
            TrueSDK.init(TrueSdkScope.Builder(view.context, TrueCallerListener()).build())
            val trueSdk = TrueSDK.getInstance()
            if (trueSdk.isUsable) {
                trueSdk.getUserProfile(this)
            }
        } catch (ex: Exception) {
            CrashLogger.recordError(ex)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let { TrueSDK.getInstance().onActivityResultObtained(it, resultCode, data) }
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * Sends the Firebase phone OTP to the number.
     */
    private fun startPhoneVerification(phone: String) {
        val activity = activity ?: return
        binding.indeterminateBar.visibility = View.VISIBLE
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            "+91$phone", 60L, TimeUnit.SECONDS, activity, PhoneVerificationCallback()
        )
    }

    /**
     * The progress state after a verification event: shown only while the server OTP is pending.
     */
    private fun isOtpRequestPending(): Boolean = loginViewModel.otpRequested

    /**
     * The server signs up the shared profile on the next screen.
     */
    private fun authenticateOnServerWithTC(trueProfile: TrueProfile) {
        dispatchLoginEvent(trueProfile, false, null)
    }

    private fun completeTrueCallerLogin() {
        binding.indeterminateBar.visibility = View.GONE
        hideKeyboardForView(binding.phoneNumber)
    }

    /**
     * Keeps the Firebase credential on the sheet, where the OTP screen signs in with it.
     */
    private fun passCredential(credential: PhoneAuthCredential, autoVerified: Boolean) {
        val parent = parentFragment
        if (parent is LoginProcessFragment) {
            parent.credential = credential
        }
        dispatchLoginEvent(null, autoVerified, null)
    }

    /**
     * Broadcasts login step 1: the OTP screen for the profile, the server OTP or the Firebase OTP.
     */
    private fun dispatchLoginEvent(trueProfile: TrueProfile?, autoVerified: Boolean, verificationId: String?) {
        val context = context ?: return
        val intent = Intent("current_step")
        intent.putExtra("current_step", 1)
        if (trueProfile != null) {
            intent.putExtra("true_caller", GsonHelper.toJson(trueProfile))
        } else {
            val isFireBase = autoVerified || verificationId != null
            val generateOtp = GenerateOtp(mobile, false, verificationId, isFireBase, "91")
            intent.putExtra("otp_details", GsonHelper.toJson(generateOtp))
            intent.putExtra("otp_type", if (isFireBase) 1 else 0)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private inner class TrueCallerListener : ITrueCallback {

        /**
         * A shared Truecaller profile is sent for server authentication and the Truecaller login
         * is completed at once, without waiting for the server result.
         */
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            authenticateOnServerWithTC(trueProfile)
            completeTrueCallerLogin()
        }

        override fun onFailureProfileShared(trueError: TrueError) {
        }

        override fun onVerificationRequired(trueError: TrueError?) {
        }
    }

    private inner class PhoneVerificationCallback : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onVerificationFailed(e: FirebaseException) {
            // This callback is invoked when an invalid request for verification is made,
            // for instance if the phone number format is not valid.

            if (e is FirebaseAuthInvalidCredentialsException) {
                // Invalid request
                CrashLogger.recordError(this@LoginFragment.javaClass.name, "Invalid request", e)
            } else if (e is FirebaseTooManyRequestsException) {
                // The SMS quota for the project has been exceeded
                CrashLogger.recordError(this@LoginFragment.javaClass.name, "SMS quota for the project has been exceeded", e)
            }

            // Every failure is logged as a warning, including the two kinds already recorded
            // above.
            CrashLogger.logWarning(this@LoginFragment.javaClass.name, "onVerificationFailed", e)

            // Update the progress view state
            loginViewModel.progressViewEvent().postValue(isOtpRequestPending())
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            CrashLogger.logVerbose(this@LoginFragment.javaClass.name, "onCodeSent:$verificationId")

            // Only the verification id is passed on; the resend token is dropped, so a later
            // resend cannot force a new SMS with it.
            binding.indeterminateBar.visibility = View.GONE
            dispatchLoginEvent(null, false, verificationId)
        }

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            binding.indeterminateBar.visibility = View.GONE
            // This callback will be invoked in two situations:
            // 1 - Instant verification. In some cases the phone number can be instantly
            //	   verified without needing to send or enter a verification code.
            // 2 - Auto-retrieval. On some devices Google Play services can automatically
            //	   detect the incoming verification SMS and perform verification without
            //	   user action.
            CrashLogger.logVerbose(this@LoginFragment.javaClass.name, "onVerificationCompleted:$credential")

            // The credential arrives without the user typing a code, which the second argument
            // flags.
            passCredential(credential, true)
        }
    }
}
