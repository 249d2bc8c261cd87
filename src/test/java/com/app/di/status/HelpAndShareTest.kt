package com.app.di.status

import android.content.Intent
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

/**
 * P9: the help card of the product feed (tab 0 of Home) opens a WhatsApp chat with the help number
 * and message the server gives. (P10, sharing a product to WhatsApp, has no view that reaches it.)
 */
@RunWith(RobolectricTestRunner::class)
class HelpAndShareTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun helpCardOpensWhatsAppChatWithTheServersNumberAndMessage() {
        val buyer = standIn.signUp("9876543210")
        standIn.logIn(buyer)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { (home.fragmentNavigator?.currentFragment as? ProductFragment)?.view != null }
        val feed = home.fragmentNavigator?.currentFragment as ProductFragment

        feed.binding.cvHelp.performClick()
        var chat: Intent? = null
        idleUntil {
            chat = shadowOf(home).nextStartedActivity
            chat != null
        }

        val help = standIn.get("help", buyer.token).getAsJsonObject("data")
        assertEquals(Intent.ACTION_VIEW, chat!!.action)
        assertEquals("wa.me", chat!!.data!!.host)
        assertEquals("/" + help.get("helpNumber").asString, chat!!.data!!.path)
        assertEquals(help.get("helpNumberText").asString, chat!!.data!!.getQueryParameter("text"))
    }
}
