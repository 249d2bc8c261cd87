/*
 * Checks cancelling an order from its details screen. StandIn creates a buyer with one
 * cash-on-delivery order and logs that buyer in. StandardActivity is then launched with fragId 1
 * and the order id, and it is expected to host OrderDetailsFragment. The test confirms the alert
 * dialog, waits for the reason list to load four reasons, picks the third and submits. It then
 * asks the server which reason id the order was cancelled with.
 */
package com.app.feature.orders

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.app.feature.common.StandardActivity
import com.app.feature.orders.fragment.OrderCancelReasonFragment
import com.app.feature.orders.fragment.OrderDetailsFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** O3: an order cancelled from its details screen is cancelled with the reason the user picked. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun cancelSendsTheChosenReason() {
        // A signed-up buyer with one cash-on-delivery order, placed on the stand-in backend.
        val buyer = standIn.signUp("9876543210")
        val orderId = standIn.placeCodOrder(buyer)
        standIn.logIn(buyer)

        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 1).putExtra("bundle", Bundle().apply { putLong("order_id", orderId) })
        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        val details = activity.supportFragmentManager.fragments.first { it is OrderDetailsFragment } as OrderDetailsFragment
        // cancelTV turning selected is the sign the test waits for before it clicks cancel.
        idleUntil { details.binding.cancelTV.isSelected }

        details.binding.cancelTV.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Confirming the dialog's positive button is what leads to the reason screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var cancelScreen: OrderCancelReasonFragment? = null
        idleUntil {
            cancelScreen = activity.supportFragmentManager.fragments.firstOrNull { it is OrderCancelReasonFragment } as OrderCancelReasonFragment?
            (cancelScreen?.binding?.cancelReasonList?.adapter?.itemCount ?: 0) == 4
        }
        val list: RecyclerView = cancelScreen!!.binding.cancelReasonList
        // A row's view holder exists only after the RecyclerView lays it out, so the test waits
        // for position 2 before clicking it.
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        // The third reason, "Delivery is taking too long" (id 3).
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The submit button must stay disabled until a reason is picked, so its enabled state
        // shows that the click on the reason took effect.
        idleUntil { cancelScreen!!.binding.cancelOrder.isEnabled }
        cancelScreen!!.binding.cancelOrder.performClick()

        // The test first waits for the server to record any reason, so the assert below checks the
        // value instead of racing the request.
        idleUntil { standIn.server.cancelReasonOf(orderId) != null }
        assertEquals(3, standIn.server.cancelReasonOf(orderId))
    }
}
