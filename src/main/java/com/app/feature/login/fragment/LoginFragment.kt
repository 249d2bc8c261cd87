package com.app.feature.login.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.CrashLogger
import app.webview.BaseFragment
import com.app.di.repository.LoginViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile

/**
 * Login screen that starts Truecaller or phone-number verification and reports progress through
 * the view model.
 */
class LoginFragment : BaseFragment() {

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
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
                CrashLogger.record(this@LoginFragment.javaClass.name, "Invalid request", e)
            } else if (e is FirebaseTooManyRequestsException) {
                // The SMS quota for the project has been exceeded
                CrashLogger.record(this@LoginFragment.javaClass.name, "SMS quota for the project has been exceeded", e)
            }

            // Every failure is logged as a warning, including the two kinds already recorded
            // above.
            CrashLogger.logWarning(this@LoginFragment.javaClass.name, "onVerificationFailed", e)

            // Update the progress view state
            loginViewModel.progressViewEvent().m(onProgressViewEvent())
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            CrashLogger.logVerbose(this@LoginFragment.javaClass.name, "onCodeSent:$verificationId")

            // Only the verification id is passed on; the resend token is dropped, so a later
            // resend cannot force a new SMS with it.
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
            signInWithCredential(credential, true)
        }
    }
}
