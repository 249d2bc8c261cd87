/*
 * Logs a new user in, opens HomeActivity on navigation index 3, waits for EarnFragment to resume
 * and then taps the profile menu item. For each of two Profile rows, it clicks the row, takes the
 * next started activity and checks that the activity is StandardActivity with the expected fragId.
 */
package com.app.feature.profile

import app.view.click.setLastClickTime
import com.app.R
import com.app.feature.common.StandardActivity
import com.app.feature.earn.fragment.EarnFragment
import com.app.feature.home.HomeActivity
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** R1: the home menu opens Profile, whose rows open own orders and payment settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun profileRowsOpenTheirScreens() {
        standIn.logIn(standIn.signUp("9876543210"))
        // the click throttle's last time is process-wide; this test's clock starts over
        setLastClickTime(0L)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Index 3 shows EarnFragment, and its resume is awaited before the menu item is clicked.
        activity.binding.navigationMenu.setActiveNavigationIndex(3)
        idleUntil { activity.supportFragmentManager.fragments.any { it is EarnFragment && it.isResumed } }

        shadowOf(activity).clickMenuItem(R.id.profile_button)
        var profile: ProfileFragment? = null
        idleUntil {
            profile = activity.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment } as ProfileFragment?
            profile?.binding?.profileListView?.findViewHolderForAdapterPosition(3) != null
        }
        val rows = profile!!.binding.profileListView

        // "Orders Placed by You" and "Payment Settings"
        for ((position, fragId) in listOf(1 to 2, 3 to 6)) {
            rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            var started: android.content.Intent? = null
            idleUntil {
                // nextStartedActivity removes the intent it returns, so each pass of the loop
                // reads only the launch caused by its own click.
                started = shadowOf(activity).nextStartedActivity
                started != null
            }
            assertEquals(StandardActivity::class.java.name, started!!.component!!.className)
            assertEquals(fragId, started!!.getIntExtra("fragId", -1))
        }
    }
}
