package com.app.feature.orders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.feature.common.StandardActivity
import com.app.feature.orders.fragment.OrderDetailsFragment
import com.app.feature.orders.fragment.OrdersCustomerSolutionDialogFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** O4: a delivered COD order is returned for a reason that needs photos; the photo is uploaded, then the refund account is asked for. */
@RunWith(RobolectricTestRunner::class)
class ReturnOrderTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun returnWithPhotoUploadsItAndAsksForTheRefundAccount() {
        val buyer = standIn.signUp("9876543210")
        val orderId = standIn.placeCodOrder(buyer)
        standIn.server.advanceOrder(orderId)
        standIn.server.advanceOrder(orderId)
        standIn.logIn(buyer)

        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 1).putExtra("bundle", Bundle().apply { putLong("order_id", orderId) })
        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        val details = activity.supportFragmentManager.fragments.first { it is OrderDetailsFragment } as OrderDetailsFragment
        idleUntil { details.binding.rejectTV.isSelected }
        details.binding.rejectTV.performClick()

        // the server's return reasons, in order
        var dialog: OrdersCustomerSolutionDialogFragment? = null
        idleUntil {
            dialog = activity.supportFragmentManager.fragments.firstOrNull { it is OrdersCustomerSolutionDialogFragment } as OrdersCustomerSolutionDialogFragment?
            dialog?.view?.findViewById<RecyclerView>(R.id.recyclerViewHelpOptions)?.adapter?.itemCount == 4
        }
        val view = dialog!!.requireView()
        val options = view.findViewById<RecyclerView>(R.id.recyclerViewHelpOptions)!!
        idleUntil { options.findViewHolderForAdapterPosition(1) != null }
        val damaged = options.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Product is damaged", damaged.findViewById<android.widget.TextView>(R.id.titleTV)!!.text.toString())
        damaged.findViewById<View>(R.id.ll_sub_root)!!.performClick()
        idleUntil { true }
        view.findViewById<View>(R.id.txtNext)!!.performClick()

        // this reason asks for photos: one picked from the gallery
        val photo = File.createTempFile("damage", ".png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo)
        idleUntil { options.adapter !is com.app.feature.orders.adapter.HelpOptionsAdapter }
        dialog!!.addPickedImage(Uri.fromFile(photo))
        idleUntil { true }
        view.findViewById<View>(R.id.txtNext)!!.performClick()

        // after the upload, the COD refund goes to the bank details screen carrying the return
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(6, next!!.getIntExtra("fragId", -1))
        val bundle = next!!.getBundleExtra("bundle")!!
        assertEquals("bank", bundle.getString("screen_default_bank"))
        assertTrue(bundle.getString("data_return")!!.contains("\"reasonId\":12"))
    }
}
