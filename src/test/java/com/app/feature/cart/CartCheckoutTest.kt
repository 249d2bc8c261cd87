package com.app.feature.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.feature.cart.fragment.CartFragment
import com.app.feature.cart.fragment.CartPaymentStatusFragment
import com.app.feature.cart.fragment.PaymentModeSelectionFragment
import com.app.feature.common.StandardActivity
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

/**
 * C1-C3: the cart opened for a product and the size picked in the size sheet shows that size; the
 * typed address (pincode fills city and state) goes to the payment sheet, and cash on delivery ends
 * on the status screen's tick with an order of that size; paying online through Paytm, which
 * leaves the payment unpaid, ends on the status screen's failure.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    private val standIn = StandIn()
    private val buyer = standIn.signUp("9876543210")

    @After
    fun stop() = standIn.stop()

    /** Opens the cart for product 101 in size L, types the address and places the order. */
    private fun placeOrder(): Pair<StandardActivity, PaymentModeSelectionFragment> {
        standIn.logIn(buyer)
        // What the size sheet hands on for product 101 in size L.
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 4)
            .putExtra("bundle", Bundle().apply { putLong("id_product", 101); putString("variant_size", "101-L") })
        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        val cart = activity.supportFragmentManager.fragments.first { it is CartFragment } as CartFragment
        idleUntil { cart.binding.productSize.text.toString() == "L" }

        cart.binding.name.setText("Asha Rao")
        cart.binding.phoneNumber.setText(buyer.mobile)
        cart.binding.address.setText("1 Main Road")
        cart.binding.pinCode.setText("110001")
        idleUntil { cart.binding.city.text.toString() == "New Delhi" && cart.binding.state.text.toString() == "Delhi" }
        cart.binding.placeOrder.performClick()

        var sheet: PaymentModeSelectionFragment? = null
        idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag("PaymentModeSelectionFragment") as PaymentModeSelectionFragment?
            sheet?.view != null
        }
        return activity to sheet!!
    }

    private fun statusScreen(activity: StandardActivity, shown: (CartPaymentStatusFragment) -> Boolean): CartPaymentStatusFragment {
        var status: CartPaymentStatusFragment? = null
        idleUntil {
            status = activity.supportFragmentManager.fragments.firstOrNull { it is CartPaymentStatusFragment } as CartPaymentStatusFragment?
            status?.view != null && shown(status!!)
        }
        return status!!
    }

    @Test
    fun cashOnDeliveryOrderKeepsThePickedSize() {
        val (activity, sheet) = placeOrder()
        sheet.binding.cod.performClick()

        statusScreen(activity) { it.binding.tick.visibility == View.VISIBLE }
        val order = standIn.post("myorders/list", "{\"pageNo\":1}", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject
        assertEquals("L", order.get("size").asString)
    }

    @Test
    fun editedSavedAddressIsTheOrdersAddress() {
        // an earlier checkout saved this address, which the cart fills in and placeOrder types over
        standIn.post("checkout/cart/redirect", "{\"productId\":101,\"name\":\"Ravi\",\"mobile\":\"${buyer.mobile}\"," +
                "\"streetAddress\":\"9 Hill Road\",\"pincode\":\"400001\",\"mode\":\"COD\"}", buyer.token)
        val (activity, sheet) = placeOrder()
        sheet.binding.cod.performClick()

        statusScreen(activity) { it.binding.tick.visibility == View.VISIBLE }
        val orderId = standIn.post("myorders/list", "{\"pageNo\":1}", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject.get("id").asLong
        val buyerJson = standIn.post("order/singleorder", "{\"orderId\":$orderId}", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject.getAsJsonObject("buyerJson")
        assertEquals("Asha Rao", buyerJson.get("buyerName").asString)
        assertEquals("1 Main Road, New Delhi, Delhi - 110001", buyerJson.get("shippingAddress").asString)
        // the saved address was edited, not saved a second time
        assertEquals(1, standIn.get("checkout/cart?productId=101", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("addresses").size())
    }

    @Test
    fun onlinePaymentLeftUnpaidEndsOnTheFailure() {
        // No Paytm app is installed: starting it fails as on such a phone, and the app turns to the payment SDK.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val (activity, sheet) = placeOrder()
        sheet.binding.prepaid.performClick()

        val status = statusScreen(activity) { it.binding.fail.visibility == View.VISIBLE }
        assertEquals(View.GONE, status.binding.tick.visibility)
        assertEquals("Payment not received", status.binding.orderStatus.text.toString())
    }
}
