/*
 * Hosts the login flow in a bottom sheet whose child screens share one container. onViewCreated
 * places the phone screen first. While the sheet is started, the receiver turns each
 * "current_step" broadcast into showStep, which stacks the OTP screen, dismisses the sheet, or
 * stacks a fresh phone screen. The back key walks that child back stack, and the credential field
 * carries a Firebase credential from LoginFragment across screens.
 */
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

class LoginProcessFragment : BottomSheetDialogFragment() {

    companion object {
        fun createInstance(): LoginProcessFragment = LoginProcessFragment()
    }

    lateinit var binding: FragmentLoginProcessBinding
    val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Set by LoginFragment.passCredential just before it broadcasts step 1 after automatic
     * Firebase verification; it lives on the sheet so it outlives the phone screen.
     */
    var credential: PhoneAuthCredential? = null

    /**
     * Forwards each step broadcast unchanged to showStep; it only receives while registered
     * between onStart and onStop.
     */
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
        // Stays null for step 2, so no transaction is committed on a dismissed sheet.
        var fragment: BaseFragment? = null
        // Step 1 shows the OTP screen, step 2 closes the sheet, anything else shows the phone screen.
        when (currentStep) {
            1 -> fragment = OtpReaderFragment.newInstance(trueCaller, otpType, otpDetails)
            2 -> dismiss()
            else -> fragment = LoginFragment.createInstance()
        }

        fragment?.let {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            // Using add keeps the earlier screen in the container beneath the new one, and the
            // back stack entry lets the back key remove it again.
            ft.add(binding.fragmentContainer.id, it)
            ft.addToBackStack(it.javaClass.simpleName)
            ft.commit()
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

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        val instance = LocalBroadcastManager.getInstance(requireContext())
        instance.registerReceiver(loginReceiver, LoginReceiver.createIntentFilter())
    }

    override fun onStop() {
        val instance = LocalBroadcastManager.getInstance(requireContext())
        instance.unregisterReceiver(loginReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the sheet do not cancel it; only the key listener and step 2 close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // A second back press on the first screen closes the app.
            private var backPressedOnce = false
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val fm = childFragmentManager
                    // a press sends a key down and a key up: only the key up counts
                    if (event?.action != KeyEvent.ACTION_UP) return true

                    // The first phone screen is placed with replace and no back stack entry, so
                    // this count covers only screens from showStep. For example, after step 1 the
                    // count is 1, and one back press pops back to the phone screen with a count of
                    // 0.
                    if (fm.backStackEntryCount > 0) {
                        childFragmentManager.popBackStackImmediate()
                        backPressedOnce = false
                    } else {
                        // backPressedOnce is set by the first press on an empty stack and cleared
                        // only by a pop, so the next press finishes every activity in the task.
                        if (backPressedOnce) {
                            activity?.finishAffinity()
                        }
                        backPressedOnce = true
                    }
                    true
                } else false
            }

        })

        val bottomSheetBehavior =
            BottomSheetBehavior.from(view.parent as View)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // React to state change
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Snapping back to expanded as soon as a drag starts keeps the sheet from
                    // being swiped down.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        // Instantiate a new Fragment.
        val fragment = LoginFragment.createInstance()
        // Add the fragment to the 'fragment_container' FrameLayout.
        val ft = childFragmentManager.beginTransaction()
        // This screen is not added to the back stack, so the back key can never pop it.
        ft.replace(binding.fragmentContainer.id, fragment)
        ft.commit()
    }

}
