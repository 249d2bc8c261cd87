/*
 * Drives HomeActivity's phone login sheet on Robolectric against StandIn's server. The otpScreen
 * helper finds the LoginProcessFragment sheet, checks that a five-digit number is refused with the
 * phone-number error, then enters ten digits and waits for the OTP screen. Each test starts from
 * that OTP screen and ends the login a different way: typing the code the server sent, typing a
 * wrong one, or broadcasting an SMS Retriever message that contains the code. Success is read back
 * from the SessionManager singleton's preferences, and on success the sheet must leave the
 * fragment manager.
 */
package com.app.feature.login

import android.content.Intent
import android.view.KeyEvent
import app.util.SessionManager
import com.app.R
import com.app.feature.home.HomeActivity
import com.app.feature.login.fragment.LoginFragment
import com.app.feature.login.fragment.LoginProcessFragment
import com.app.feature.login.fragment.OtpReaderFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** L1 and L2: the login sheet refuses a short number, gets the server's OTP, signs up and stores the session; Back steps one screen. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own StandIn and
     * server, and stop shuts that StandIn down after the test.
     */
    private val standIn = StandIn()
    private val server = standIn.server

    @After
    fun stop() = standIn.stop()

    /** Opens Home logged out and takes the login sheet through a short number to the OTP screen. */
    private fun otpScreen(): Pair<HomeActivity, OtpReaderFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var sheet: LoginProcessFragment? = null
        // The sheet and its LoginFragment child may not exist right after setup, so both lookups
        // are repeated inside idleUntil, and the last sheet found is kept in the outer var.
        idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") as LoginProcessFragment?
            sheet?.childFragmentManager?.fragments?.any { it is LoginFragment } == true
        }
        val children = sheet!!.childFragmentManager
        val login = children.fragments.first { it is LoginFragment } as LoginFragment

        // Five digits must fail validation: the test waits for any error on phoneNumberLayout,
        // then compares its text with R.string.error_phone_number.
        login.binding.phoneNumber.setText("98765")
        login.binding.continueButton.performClick()
        idleUntil { login.binding.phoneNumberLayout.error != null }
        assertEquals(activity.getString(R.string.error_phone_number), login.binding.phoneNumberLayout.error.toString())

        // Ten digits pass the check, and the click must replace the number screen with an
        // OtpReaderFragment in the sheet's child manager.
        login.binding.phoneNumber.setText("9876543210")
        login.binding.continueButton.performClick()
        idleUntil { children.fragments.any { it is OtpReaderFragment } }
        return activity to children.fragments.first { it is OtpReaderFragment } as OtpReaderFragment
    }

    @Test
    fun phoneLoginStoresTheSession() {
        val (activity, otpScreen) = otpScreen()
        // No submit button is pressed: setting the field's text alone must start verification.
        // otpSentTo asks the server which code it sent to this number.
        otpScreen.binding.etOtp.setText(server.otpSentTo("9876543210"))

        val session = SessionManager.getInstance()
        // pref_login becoming true marks the stored session; the user id, mobile number and token
        // saved with it are checked next.
        idleUntil { session.getBooleanPref("pref_login") }
        assertTrue(session.getLongPref("pref_user_id") > 0)
        assertEquals("9876543210", session.getSessionString("user_mobile_no"))
        assertTrue(session.getSessionString("token").isNotEmpty())
        idleUntil { activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") == null }
    }

    @Test
    fun wrongOtpLeavesTheSessionLoggedOut() {
        val (activity, otpScreen) = otpScreen()
        val sent = server.otpSentTo("9876543210")
        // Always picks a code that differs from the sent one: 2222 if the server sent 1111,
        // otherwise 1111.
        otpScreen.binding.etOtp.setText(if (sent == "1111") "2222" else "1111")

        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertFalse(SessionManager.getInstance().getBooleanPref("pref_login"))
        val sheet = activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") as LoginProcessFragment
        assertTrue(sheet.isAdded)

        // one Back press goes back to the number screen; one more there does not close the app
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.dialog!!.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        // Each back() sends KEYCODE_BACK to the sheet's own dialog as a down event followed by an
        // up event.
        back()
        // Maps each fragment class to whether the child manager holds one, so [false, true] means
        // the OTP screen is gone and the number screen is back.
        assertEquals(listOf(false, true), listOf(OtpReaderFragment::class, LoginFragment::class).map { type -> sheet.childFragmentManager.fragments.any { type.isInstance(it) } })
        back()
        // The second Back must leave HomeActivity running, so isFinishing stays false.
        assertFalse(activity.isFinishing)
    }

    /** L2: the SMS Retriever's message carries the code, which signs up without typing. */
    @Test
    fun retrievedSmsSignsUp() {
        val (activity, _) = otpScreen()
        // The intent mimics a retrieved SMS: a SUCCESS status and a message with text before the
        // code, so the app has to pull the code out of the body.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is ${server.otpSentTo("9876543210")}")
        activity.sendBroadcast(sms, "com.google.android.gms.auth.api.phone.permission.SEND")

        idleUntil { SessionManager.getInstance().getBooleanPref("pref_login") }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") == null }
    }
}
