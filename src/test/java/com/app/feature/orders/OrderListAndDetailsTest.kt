/*
 * Opens StandardActivity with a fragId and an argument bundle to check two order screens against
 * StandIn's data. In the first test a seller has eleven orders and a customer referred by that
 * seller has one. The seller's own list loads ten orders, scrolling to the tenth row loads the
 * eleventh, and the rows come newest first; with customer_request set, the same fragment lists
 * only the customer's order. The second test advances one order once and expects a three-row
 * timeline whose second row opens a sheet with one courier scan.
 */
package com.app.feature.orders

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import com.app.feature.common.StandardActivity
import com.app.feature.orders.fragment.OrderDetailsFragment
import com.app.feature.orders.fragment.OrderStatusBottomSheetDialogFragment
import com.app.feature.orders.fragment.OrdersFragment
import com.app.models.orders.Order
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** O1: own and customer order lists, paged; O2: order details with the tracking timeline and its scans sheet. */
@RunWith(RobolectricTestRunner::class)
class OrderListAndDetailsTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    private fun open(fragId: Int, args: Bundle): StandardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", fragId).putExtra("bundle", args)
        return Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
    }

    private fun orderIds(list: RecyclerView): List<Long> {
        // Ids are read from the adapter's items rather than from views, so rows that are not laid
        // out still count; any item that is not an Order makes the cast throw.
        val adapter = list.adapter as BaseAdapter<*, *>
        return (0 until adapter.itemCount).map { (adapter.getItem(it) as Order).id }
    }

    @Test
    fun ownOrdersArePagedAndCustomerOrdersListed() {
        val seller = standIn.signUp("9876543210")
        // Eleven orders are one more than the first page of ten, so exactly one extra page is
        // needed.
        val own = (1..11).map { standIn.placeCodOrder(seller) }
        val customer = standIn.signUp("9123456780", referredBy = seller.id)
        val customerOrder = standIn.placeCodOrder(customer)
        standIn.logIn(seller)

        val mine = open(2, Bundle()).supportFragmentManager.fragments.first { it is OrdersFragment } as OrdersFragment
        idleUntil { mine.binding.orderListView.adapter?.itemCount == 10 }
        // reaching the last row asks for the next page
        val list = mine.binding.orderListView
        // Position 9 is the tenth and last loaded row.
        list.scrollToPosition(9)
        idleUntil { list.adapter?.itemCount == 11 }
        // own holds the ids in the order they were placed, so comparing with its reverse asserts
        // that the latest order is listed first.
        assertEquals(own.reversed(), orderIds(list))

        val theirs = open(2, Bundle().apply { putBoolean("customer_request", true) })
            .supportFragmentManager.fragments.first { it is OrdersFragment } as OrdersFragment
        idleUntil { theirs.binding.orderListView.adapter?.itemCount == 1 }
        assertEquals(listOf(customerOrder), orderIds(theirs.binding.orderListView))
    }

    @Test
    fun detailsShowTheTimelineAndTheScans() {
        val buyer = standIn.signUp("9876543210")
        val orderId = standIn.placeCodOrder(buyer)
        // advanceOrder is called once here, and the timeline below must then hold three rows.
        standIn.server.advanceOrder(orderId)
        standIn.logIn(buyer)

        val activity = open(1, Bundle().apply { putLong("order_id", orderId) })
        val details = activity.supportFragmentManager.fragments.first { it is OrderDetailsFragment } as OrderDetailsFragment
        // Ordered, Shipped, Delivered
        idleUntil { details.binding.trackingLV.adapter?.itemCount == 3 }
        val timeline = details.binding.trackingLV
        idleUntil { timeline.findViewHolderForAdapterPosition(1) != null }
        // the shipped row's "View details" opens the courier scans
        timeline.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<android.view.View>(com.app.R.id.viewOrderDetails)!!.performClick()
        var sheet: OrderStatusBottomSheetDialogFragment? = null
        // The binding is read only once the sheet's view exists, and the scans list must hold
        // exactly one row.
        idleUntil {
            sheet = activity.supportFragmentManager.fragments.firstOrNull { it is OrderStatusBottomSheetDialogFragment } as OrderStatusBottomSheetDialogFragment?
            sheet?.view != null && sheet!!.binding.orderStatus.adapter?.itemCount == 1
        }
    }
}
