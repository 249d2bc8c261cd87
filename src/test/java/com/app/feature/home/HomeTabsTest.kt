package com.app.feature.home

import com.app.di.status.ProductFragment
import com.app.feature.earn.fragment.EarnFragment
import com.app.feature.orders.fragment.OrdersFragment
import com.app.saved.SavedFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** S2: the bottom navigation opens Product, Saved, Orders and Earn; Back on the first tab exits only when pressed twice. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun tabsOpenTheirScreensAndBackExitsOnTheSecondPress() {
        standIn.logIn(standIn.signUp("9876543210"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.binding.navigationMenu
        // Home opens on the Product tab.
        idleUntil { home.fragmentNavigator?.currentFragment is ProductFragment }

        for ((index, screen) in listOf(SavedFragment::class.java, OrdersFragment::class.java, EarnFragment::class.java,
                ProductFragment::class.java).withIndex()) {
            // (index + 1) % 4 clicks tabs 1, 2, 3, then 0, so the list follows tab order and ends
            // back on the first tab.
            tabs.getChildAt((index + 1) % 4).performClick()
            idleUntil { screen.isInstance(home.fragmentNavigator?.currentFragment) }
        }

        // Back on another tab goes to the first tab; there it asks for a second Back, then exits.
        tabs.getChildAt(2).performClick()
        idleUntil { home.fragmentNavigator?.currentFragment is OrdersFragment }
        // Back on a tab other than the first returns to the first tab rather than exiting.
        home.onBackPressed()
        idleUntil { home.fragmentNavigator?.currentFragment is ProductFragment }
        // The first Back on the first tab only shows the toast. The activity must stay open until
        // the next one.
        home.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
