package com.app.feature.launcher

import android.content.Intent
import android.os.Looper
import app.util.SessionManager
import com.app.feature.home.HomeActivity
import com.app.feature.login.fragment.LoginFragment
import com.app.feature.login.fragment.LoginProcessFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job S1: the app starts against the stand-in backend (launcher, AppStart, Branch) and reaches
 * Home, which shows the login sheet to a user who is not logged in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun startReachesHomeWithTheLoginSheet() {
        val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java).setup().get()
        var next: Intent? = null
        // The launcher's next intent is kept and used to build Home, so its extras reach Home as
        // on a device.
        idleUntil { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
        // The launcher finishes itself, so it does not stay behind Home.
        assertTrue(launcher.isFinishing)
        // AppStart reached the stand-in: its config gave the login background.
        assertTrue(SessionManager.requireInstance().getRememberString("backgroundImage").startsWith(standIn.server.baseUrl()))

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Lets the main looper run, so the login sheet shown by Home is on screen before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("LoginProcessFragment") as LoginProcessFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertTrue(sheet.childFragmentManager.fragments.any { it is LoginFragment && it.isVisible })
    }
}
