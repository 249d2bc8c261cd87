/*
 * Runs Home's product feed for a signed-up buyer and checks two actions that leave the app for
 * WhatsApp. The help card test fetches the server's help data itself and compares it with the
 * wa.me link of the started ACTION_VIEW intent. The share test registers a WhatsApp share activity
 * with Robolectric's package manager and grants storage permissions. It then finds the first feed
 * item with a gamify icon and taps that card's share icon. It expects ACTION_SEND_MULTIPLE with
 * one image, and after the product's image list is emptied, a text-only ACTION_SEND.
 */
package com.app.di.status

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.app.R
import com.app.feature.product.adapter.ProductAdapter
import com.app.models.product.Product
import com.app.feature.home.HomeActivity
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
import org.robolectric.annotation.GraphicsMode

/**
 * P9: the help card of the product feed (tab 0 of Home) opens a WhatsApp chat with the help number
 * and message the server gives; P10: a card's share icon sends the product's text and image to WhatsApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpAndShareTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun helpCardOpensWhatsAppChatWithTheServersNumberAndMessage() {
        val buyer = standIn.signUp("9876543210")
        standIn.logIn(buyer)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The feed counts as ready once the navigator's current fragment is a ProductFragment with
        // a view.
        idleUntil { (home.fragmentNavigator?.currentFragment as? ProductFragment)?.view != null }
        val feed = home.fragmentNavigator?.currentFragment as ProductFragment

        feed.binding.cvHelp.performClick()
        var chat: Intent? = null
        idleUntil {
            chat = shadowOf(home).nextStartedActivity
            chat != null
        }

        // The expected values come from the same help response, so the test follows whatever the
        // server returns.
        val help = standIn.get("help", buyer.token).getAsJsonObject("data")
        assertEquals(Intent.ACTION_VIEW, chat!!.action)
        assertEquals("wa.me", chat!!.data!!.host)
        // The wa.me link carries the number as its path, "/" plus the number, and the message in
        // its text query parameter.
        assertEquals("/" + help.get("helpNumber").asString, chat!!.data!!.path)
        assertEquals(help.get("helpNumberText").asString, chat!!.data!!.getQueryParameter("text"))
    }

    @Test
    fun shareIconSendsTheProductTextAndImageToWhatsApp() {
        standIn.logIn(standIn.signUp("9876543210"))
        // the device's part: WhatsApp is installed and the storage permission granted
        val app = RuntimeEnvironment.getApplication()
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        // One filter takes multi-file shares of any type and the other takes plain text, so the
        // picture share and the text-only share both resolve to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp,
            IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { (home.fragmentNavigator?.currentFragment as? ProductFragment)?.view != null }
        val list = (home.fragmentNavigator?.currentFragment as ProductFragment).binding.recyclerView
        var at = -1
        idleUntil {
            // The adapter's items can hold rows other than Product, hence the safe cast. The wait
            // ends at the first product with a gamifyIcon.
            at = (list.adapter as ProductAdapter).items.indexOfFirst { (it as? Product)?.gamifyIcon != null }
            at >= 0
        }
        val product = (list.adapter as ProductAdapter).items[at] as Product
        // Scrolling gives the card a bound view holder, so its icon can be clicked.
        list.scrollToPosition(at)
        idleUntil { list.findViewHolderForAdapterPosition(at) != null }

        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.icon)!!.performClick()
        var share: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each wait sees only the share
        // from the last tap.
        idleUntil { shadowOf(home).nextStartedActivity?.also { share = it } != null }
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share!!.action)
        assertEquals("com.whatsapp", share!!.`package`)
        assertEquals(product.shareText, share!!.getStringExtra(Intent.EXTRA_TEXT))
        // One stream URI is sent for the product's image.
        assertEquals(1, share!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)

        // a product whose image list came empty is shared as its text alone
        product.imageUrls!!.clear()
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.icon)!!.performClick()
        idleUntil { shadowOf(home).nextStartedActivity?.also { share = it } != null }
        assertEquals(Intent.ACTION_SEND, share!!.action)
        assertEquals(product.shareText, share!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
