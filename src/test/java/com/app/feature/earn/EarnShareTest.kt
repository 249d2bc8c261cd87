/*
 * Checks the referral sharing on the earn tab. The test waits for the tab's rows, then clicks the
 * invite row's button and the earnings row's share button in turn. Each click must start a chooser
 * whose text begins with the app's message and contains the invite row's referral link exactly
 * once.
 */
package com.app.feature.earn

import android.content.Intent
import android.view.View
import app.adapter.BaseAdapter
import com.app.R
import com.app.feature.earn.fragment.EarnFragment
import com.app.feature.home.HomeActivity
import com.app.models.earn.EarnSummary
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
 * E1 and E4: the earn tab lists the summary, and its invite button and the earnings share card of a
 * user with no referees share the referral link once.
 */
@RunWith(RobolectricTestRunner::class)
class EarnShareTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun inviteButtonAndEarningsCardShareTheReferralLinkOnce() {
        standIn.logIn(standIn.signUp("9876543210"))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.binding.navigationMenu.setActiveNavigationIndex(3)
        var earn: EarnFragment? = null
        idleUntil {
            earn = activity.supportFragmentManager.fragments.firstOrNull { it is EarnFragment } as EarnFragment?
            (earn?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }
        val list = earn!!.binding.recyclerView
        val adapter = list.adapter as BaseAdapter<*, *>
        // Looks up an adapter position by cartName; first throws if no row has that name.
        fun row(cartName: String) = (0 until adapter.itemCount).first { (adapter.getItem(it) as? EarnSummary)?.cartName == cartName }
        // The invite row's link is the one expected in both shared texts.
        val link = (adapter.getItem(row("inviteSection")) as EarnSummary).referralLink!!.link
        for ((cartName, buttonId) in listOf("inviteSection" to R.id.inviteButton, "earningSection" to R.id.shareAppLink)) {
            // Off-screen rows have no view holder, so the row is scrolled to and then polled until
            // it is bound.
            list.scrollToPosition(row(cartName))
            var button: View? = null
            idleUntil {
                button = list.findViewHolderForAdapterPosition(row(cartName))?.itemView?.findViewById(buttonId)
                button != null
            }
            button!!.performClick()

            // nextStartedActivity removes the intent it returns, so the second pass sees only its
            // own chooser.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(shared.startsWith("Shop the latest styles"))
            // The count is the number of pieces minus one: a text holding the link once splits
            // into 2 pieces, giving 1, and twice gives 3 pieces, giving 2. The text itself is the
            // failure message.
            assertEquals(shared, 1, shared.split(link).size - 1)
        }
    }
}
