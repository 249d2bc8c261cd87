package com.app.feature.login

import android.content.Intent
import android.os.Looper
import app.util.ImageUtil
import app.util.SessionManager
import app.view.click.setLastClickTime
import com.app.R
import com.app.feature.home.HomeActivity
import com.app.feature.login.fragment.LoginFragment
import com.app.feature.login.fragment.LoginProcessFragment
import com.app.feature.login.fragment.OtpReaderFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.util.concurrent.TimeUnit

/** L1 and L2: the login sheet refuses a short number, gets the server's OTP, signs up and stores the session. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("app.service.url", server.baseUrl())
        // the helpers are made once per process: point them at this test's application
        SessionManager.createInstance(RuntimeEnvironment.getApplication())
        ImageUtil.createInstance(RuntimeEnvironment.getApplication())
        // the click throttle's last time is process-wide too; this test's clock starts over
        setLastClickTime(0L)
    }

    @After
    fun stopServer() {
        System.clearProperty("app.service.url")
        server.stop()
    }

    /** Runs the main looper (past the one-second click throttle) until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("condition not reached")
    }

    /** Opens Home logged out and takes the login sheet through a short number to the OTP screen. */
    private fun otpScreen(): Pair<HomeActivity, OtpReaderFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var sheet: LoginProcessFragment? = null
        idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") as LoginProcessFragment?
            sheet?.childFragmentManager?.fragments?.any { it is LoginFragment } == true
        }
        val children = sheet!!.childFragmentManager
        val login = children.fragments.first { it is LoginFragment } as LoginFragment

        login.binding.phoneNumber.setText("98765")
        login.binding.continueButton.performClick()
        idleUntil { login.binding.phoneNumberLayout.error != null }
        assertEquals(activity.getString(R.string.error_phone_number), login.binding.phoneNumberLayout.error.toString())

        login.binding.phoneNumber.setText("9876543210")
        login.binding.continueButton.performClick()
        idleUntil { children.fragments.any { it is OtpReaderFragment } }
        return activity to children.fragments.first { it is OtpReaderFragment } as OtpReaderFragment
    }

    @Test
    fun phoneLoginStoresTheSession() {
        val (activity, otpScreen) = otpScreen()
        otpScreen.binding.etOtp.setText(server.otpSentTo("9876543210"))

        val session = SessionManager.getInstance()
        idleUntil { session.getBooleanPref("pref_login") }
        assertTrue(session.getLongPref("pref_user_id") > 0)
        assertEquals("9876543210", session.getSessionString("user_mobile_no"))
        assertTrue(session.getSessionString("token").isNotEmpty())
        idleUntil { activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") == null }
    }

    /** L2: the SMS Retriever's message carries the code, which signs up without typing. */
    @Test
    fun retrievedSmsSignsUp() {
        val (activity, _) = otpScreen()
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is ${server.otpSentTo("9876543210")}")
        activity.sendBroadcast(sms, "com.google.android.gms.auth.api.phone.permission.SEND")

        idleUntil { SessionManager.getInstance().getBooleanPref("pref_login") }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("LoginProcessFragment") == null }
    }
}
