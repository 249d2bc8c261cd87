package com.app.ui.navigation

import android.app.Activity
import android.app.Application
import app.webview.DisplayHtmlFragment
import com.app.feature.common.StandardActivity
import com.app.feature.orders.fragment.OrderDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D1 and S2: a named target from a screen, a Branch link or a push opens its screen in StandardActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigatorTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun orderDetailsTargetOpensTheOrderInStandardActivity() {
        Navigator.navigate(activity, "order_details", 42L)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(StandardActivity::class.java.name, intent.component?.className)
        assertTrue(Navigator.getFragment(intent.getIntExtra("fragId", -1)) is OrderDetailsFragment)
        assertEquals(42L, intent.getBundleExtra("bundle")?.getLong("order_id"))
    }

    @Test
    fun linkFromPushOpensTheWebPage() {
        Navigator.navigate(activity, "https://pay.store.example/offer", 7L, "offer")

        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(Navigator.getFragment(intent.getIntExtra("fragId", -1)) is DisplayHtmlFragment)
        assertEquals("https://pay.store.example/offer", intent.getBundleExtra("bundle")?.getString("link"))
    }
}
