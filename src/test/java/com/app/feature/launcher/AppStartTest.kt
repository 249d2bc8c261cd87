package com.app.feature.launcher

import android.content.Intent
import android.os.Looper
import app.util.SessionManager
import com.app.feature.home.HomeActivity
import com.app.feature.login.fragment.LoginFragment
import com.app.feature.login.fragment.LoginProcessFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

/**
 * Job S1: the app starts against the stand-in backend (launcher, AppStart, Branch session) and
 * reaches Home, which shows the login sheet to a user who is not logged in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("app.service.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.service.url")
        server.stop()
    }

    @Test
    fun startReachesHomeWithTheLoginSheet() {
        val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            next = shadowOf(launcher).nextStartedActivity
        }
        assertNotNull("the launcher never started Home", next)
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
        assertTrue(launcher.isFinishing)
        // AppStart reached the stand-in: its config gave the login background.
        assertTrue(SessionManager.requireInstance().getRememberString("backgroundImage").startsWith(server.baseUrl()))

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("LoginProcessFragment") as LoginProcessFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertTrue(sheet.childFragmentManager.fragments.any { it is LoginFragment && it.isVisible })
    }
}
