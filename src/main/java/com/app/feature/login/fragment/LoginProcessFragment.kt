package com.app.feature.login.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.webview.BaseFragment
import com.app.databinding.FragmentLoginProcessBinding
import com.app.feature.login.receiver.LoginReceiver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential

/**
 * Bottom sheet that hosts the login screens in its child container and switches between them when
 * a local broadcast arrives.
 */
class LoginProcessFragment : BottomSheetDialogFragment() {

    companion object {
        fun createInstance(): LoginProcessFragment = LoginProcessFragment()
    }

    lateinit var binding: FragmentLoginProcessBinding
    val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    var credential: PhoneAuthCredential? = null

        get() {
            return field
        }

        set(value) {
            field = value
        }

    private val loginReceiver = object : LoginReceiver() {
        override fun onLoginStep(
            currentStep: Int,
            trueCaller: String?,
            otpDetails: String?,
            otpType: Int
        ) {
            showStep(
                currentStep,
                trueCaller,
                otpDetails,
                otpType
            )
        }
    }

    private fun showStep(
        currentStep: Int,
        trueCaller: String?,
        otpDetails: String?,
        otpType: Int
    ) {
        var fragment: BaseFragment? = null
        // Step 1 shows the OTP screen, step 2 closes the sheet, anything else shows the phone screen.
        when (currentStep) {
            1 -> fragment = OtpReaderFragment.createInstance(trueCaller, otpType, otpDetails)
            // Step 2 installs no child, so the transaction block below is skipped.
            2 -> z2()
            else -> fragment = LoginFragment.createInstance()
        }

        fragment?.let {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            // Each step screen goes on the child back stack under its class name, so the back key
            // can pop to the previous screen.
            ft.c(binding.fragmentContainer.id, it)
            ft.i(it.javaClass.simpleName)
            ft.k()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun b1() {
        binding.C()
        super.b1()
    }

    override fun t1() {
        super.t1()

        // Registered here and unregistered in the paired callback, so step broadcasts only reach
        // the sheet while that span lasts.
        var instance = LocalBroadcastManager.getInstance(a2())
        instance.registerReceiver(loginReceiver, LoginReceiver.createIntentFilter())
    }

    override fun u1() {
        var instance = LocalBroadcastManager.getInstance(a2())
        instance.unregisterReceiver(loginReceiver)
        super.u1()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside must not dismiss the sheet, so the login flow can only be left through
        // the back-key handling below.
        D2()?.setCanceledOnTouchOutside(false)
        D2()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // A second back press on the first screen closes the app.
            private var backPressedOnce = false
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val fm = childFragmentManager

                    // While any step screen is stacked, back pops one screen and re-arms the
                    // double-press check; only on the first screen do two presses in a row finish
                    // the activity's task.
                    if (fm.p0() > 0) {
                        childFragmentManager.Z0()
                        backPressedOnce = false
                    } else {
                        if (backPressedOnce) {
                            M()?.finishAffinity()
                        }
                        backPressedOnce = true
                    }
                    true
                } else false
            }

        })

        // The behavior lives on the sheet's parent view, not on this fragment's root view.
        val bottomSheetBehavior =
            BottomSheetBehavior.from(view.parent as View)

        bottomSheetBehavior.M(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // React to state change
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag snaps the sheet back to expanded, so the user cannot slide it down
                    // to close it.
                    bottomSheetBehavior.q0(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        })

        // Instantiate a new Fragment.
        val fragment = LoginFragment.createInstance()
        // Add the fragment to the 'fragment_container' FrameLayout.
        val ft = childFragmentManager.beginTransaction()
        // The first screen is added without a back-stack entry, which keeps the stack count at
        // zero for the back-key logic.
        ft.s(binding.fragmentContainer.id, fragment)
        ft.k()
    }

}
