/*
 * Starts HomeActivity with Branch link JSON nested in its intent extras and checks where a
 * logged-in buyer ends up. An order-details link starts StandardActivity carrying the order's id.
 * An earn link switches Home's own current fragment to the earn tab instead.
 */
package com.app.feature.home

import android.content.Intent
import android.os.Bundle
import com.app.feature.common.StandardActivity
import com.app.feature.earn.fragment.EarnFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** D1: Branch link data handed to HomeActivity, as the launcher hands it, opens the named screen for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val standIn = StandIn()
    /**
     * Sign-up and login run when the class is constructed, so every test starts Home already
     * logged in.
     */
    private val buyer = standIn.signUp("9876543210").also { standIn.logIn(it) }

    @After
    fun stop() = standIn.stop()

    private fun homeWith(branchData: String): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("data", Bundle().apply { putString("branch_data", branchData) })
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun orderDetailsLinkOpensTheOrder() {
        // The order is placed first, so the link names an id that exists.
        val orderId = standIn.placeCodOrder(buyer)
        val home = homeWith("""{"~channel":"DEEPLINK","page":"order_details","custom_integer":$orderId}""")

        // No idling is done here: the start is expected to have happened by the end of setup().
        val started = shadowOf(home).nextStartedActivity
        assertEquals(StandardActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("fragId", -1))
        assertEquals(orderId, started.getBundleExtra("bundle")!!.getLong("order_id"))
    }

    @Test
    fun earnLinkOpensTheEarnTab() {
        val home = homeWith("""{"isDeepLink":true,"page":"earn","objectId":7}""")

        // Nothing is started for this link; the wait ends when Home's navigator shows
        // EarnFragment.
        idleUntil { home.fragmentNavigator?.currentFragment is EarnFragment }
    }
}
