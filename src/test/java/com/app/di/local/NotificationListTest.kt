/*
 * Seeds two notifications through the DAO that the messaging service holds. It then opens
 * HomeActivity for a logged-in buyer who has placed a COD order, and taps the bell on the product
 * tab. It polls with idleUntil until the notification list has bound both rows and checks their
 * titles and message in order. Finally it taps the first row and follows its payload to a
 * StandardActivity intent carrying the order's id.
 */
package com.app.di.local

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.service.AppFirebaseMessagingService
import com.app.R
import com.app.di.status.ProductFragment
import com.app.feature.common.StandardActivity
import com.app.feature.home.HomeActivity
import com.app.models.notification.NotificationData
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N2: the bell on the product tab lists the stored notifications; a tap opens its target. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun bellListsStoredNotificationsAndATapOpensItsTarget() {
        val buyer = standIn.signUp("9876543210")
        // The placed order's id becomes the notification's objectId, and the tap must carry it
        // back.
        val orderId = standIn.placeCodOrder(buyer)
        standIn.logIn(buyer)
        // stored through the app's own DAO, the one the push service writes with
        val store = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
            .notificationRepository.notificationDao
        val now = System.currentTimeMillis()
        // The two rows are one hour apart (3,600,000 ms), and the shipped one is newer.
        store.publish(NotificationData(0L, now - 3_600_000L, "Flat 20% off on kurtas", null, null, "Sale today", null))
        store.publish(NotificationData(0L, now, "Your order is on its way", null, null, "Order shipped",
            JSONObject().put("notifyFor", "order").put("appRedirectUrl", "order_details").put("objectId", orderId)))

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var product: ProductFragment? = null
        idleUntil {
            // Only a resumed ProductFragment is taken, since its binding is clicked right away.
            product = activity.supportFragmentManager.fragments.firstOrNull { it is ProductFragment && it.isResumed } as ProductFragment?
            product != null
        }
        product!!.binding.ivToolbarSubNav.performClick()
        var list: RecyclerView? = null
        idleUntil {
            val screen = activity.supportFragmentManager.fragments.firstOrNull { it is NotificationFragment } as NotificationFragment?
            list = screen?.binding?.recyclerView
            // A bound holder at position 1 means both rows are laid out.
            list?.findViewHolderForAdapterPosition(1) != null
        }

        // newest first
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Order shipped", "Sale today"), rows.map { it.requireViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals("Your order is on its way", rows[0].requireViewById<TextView>(R.id.tv_message).text.toString())

        rows[0].performClick()
        var started: android.content.Intent? = null
        idleUntil {
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        assertEquals(StandardActivity::class.java.name, started!!.component!!.className)
        // fragId 1 and the bundle's order_id are the extras that the tapped row's intent must
        // carry.
        assertEquals(1, started!!.getIntExtra("fragId", -1))
        assertEquals(orderId, started!!.getBundleExtra("bundle")!!.getLong("order_id"))
    }
}
