/*
 * Checks renaming the shop from Profile. The buyer creates a shop named Asha Styles on the server
 * through earn/createapp, and the session stores the same name under name_shop; the action bar
 * must then show it on Profile. The edit menu item shows CreateYourAppFragment, in rename mode, in
 * Profile's child manager. A new name is submitted there, and once the sheet is removed, the
 * server's onpageload must report the new name.
 */
package com.app.feature.profile

import app.util.SessionManager
import com.app.R
import com.app.feature.earn.fragment.CreateYourAppFragment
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

/** E3 from Profile: its edit button opens the sheet in rename mode, which renames the shop on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileRenameTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun editButtonRenamesTheShop() {
        val buyer = standIn.signUp("9876543210")
        standIn.post("earn/createapp", "{\"name\":\"Asha Styles\"}", buyer.token)
        standIn.logIn(buyer)
        SessionManager.getInstance().putSessionString("Asha Styles", "name_shop")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.binding.navigationMenu.setActiveNavigationIndex(3)
        idleUntil {
            // The test waits until Earn's list has items, not just until Earn is resumed, before
            // it switches to Profile.
            activity.supportFragmentManager.fragments.any { it is EarnFragment && it.isResumed && (it.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        }
        shadowOf(activity).clickMenuItem(R.id.profile_button)
        var profile: ProfileFragment? = null
        idleUntil {
            // Only a resumed ProfileFragment counts, so the title check below reads Profile's
            // action bar and not Earn's.
            profile = activity.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isResumed } as ProfileFragment?
            profile != null
        }
        assertEquals("Asha Styles", activity.supportActionBar!!.title.toString())

        shadowOf(activity).clickMenuItem(R.id.edit_button)
        var sheet: CreateYourAppFragment? = null
        idleUntil {
            sheet = profile!!.childFragmentManager.findFragmentByTag("CreateYourAppFragment") as CreateYourAppFragment?
            sheet?.isResumed == true
        }
        // This title shows that the sheet opened in rename mode.
        assertEquals("Update name. Also changes app name", sheet!!.binding.tvTitle.text.toString())
        sheet!!.binding.name.setText("Asha Fashions")
        sheet!!.binding.createYourApp.performClick()

        // The sheet removing itself marks the rename as finished, and only then is the server
        // asked for the shop name.
        idleUntil { !sheet!!.isAdded }
        assertEquals("Asha Fashions", standIn.get("onpageload", buyer.token).getAsJsonObject("data").get("shopName").asString)
    }
}
