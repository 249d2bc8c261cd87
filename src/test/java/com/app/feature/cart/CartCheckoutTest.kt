package com.app.feature.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.di.status.ProductFragment
import com.app.feature.cart.fragment.CartFragment
import com.app.feature.cart.fragment.CartPaymentStatusFragment
import com.app.feature.cart.fragment.PaymentModeSelectionFragment
import com.app.feature.cart.fragment.ProductSizeBottomSheetFragment
import com.app.feature.common.StandardActivity
import com.app.feature.home.HomeActivity
import com.app.feature.product.adapter.ProductAdapter
import com.app.models.product.Product
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.app.testing.StandIn.Companion.laidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * C1-C3: Buy now on a feed card and the size picked in the size sheet open the cart in that size; a
 * bad field is refused with its error; the typed address (pincode fills city and state) goes to the
 * payment sheet, and cash on delivery ends on the status screen's tick with an order of that size;
 * paying online through Paytm, which leaves the payment unpaid, ends on the status screen's failure.
 * The status screen opens once and keeps its answer when turned; a call that fails shows why.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    private val standIn = StandIn()
    private val buyer = standIn.signUp("9876543210")
    /**
     * Set by openCart. Tests that call statusScreens or use the controller before openCart fail
     * with UninitializedPropertyAccessException.
     */
    private lateinit var standard: ActivityController<StandardActivity>

    @After
    fun stop() = standIn.stop()

    /** Opens the size sheet as the buyer does: Buy now on product 101's feed card, then size L. */
    private fun sizeSheet(): Pair<HomeActivity, ProductSizeBottomSheetFragment> {
        // The buyer signs up when the test instance is built, but logs in only here, so every path
        // through sizeSheet is logged in.
        standIn.logIn(buyer)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { (home.fragmentNavigator?.currentFragment as? ProductFragment)?.view != null }
        val feed = (home.fragmentNavigator?.currentFragment as ProductFragment).binding.recyclerView
        idleUntil { (feed.adapter as ProductAdapter?)?.items?.any { (it as? Product)?.id == 101L } == true }
        row(feed, (feed.adapter as ProductAdapter).items.indexOfFirst { (it as? Product)?.id == 101L })
            .requireViewById<View>(R.id.tv_buy_now).performClick()

        var sheet: ProductSizeBottomSheetFragment? = null
        idleUntil {
            sheet = home.supportFragmentManager.findFragmentByTag("ProductSizeBottomSheetFragment") as ProductSizeBottomSheetFragment?
            sheet?.view != null
        }
        val sizes = sheet!!.binding.sizeListView
        // The size label is found anew on each call, so the wait below reads the row as it is
        // after the click.
        val sizeL = { (0 until sizes.adapter!!.itemCount).map { row(sizes, it).requireViewById<TextView>(R.id.sizetv) }.first { it.text.toString() == "L" } }
        (sizeL().parent as View).performClick()
        idleUntil { sizeL().isSelected }
        return home to sheet!!
    }

    /** Opens the cart from the size sheet: add to cart. */
    private fun openCart(): Pair<StandardActivity, CartFragment> {
        val (home, sheet) = sizeSheet()
        sheet.binding.buy.performClick()

        // Peeked, not taken, so the intent is still there for nextStartedActivity on the next
        // line.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        // The controller is kept so that later steps can recreate, pause and resume this activity.
        standard = Robolectric.buildActivity(StandardActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val activity = standard.get()
        val cart = activity.supportFragmentManager.fragments.first { it is CartFragment } as CartFragment
        idleUntil { cart.binding.productSize.text.toString() == "L" }
        return activity to cart
    }

    private fun row(list: RecyclerView, position: Int): View =
        laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** Types the address in the cart opened for product 101 in size L and places the order. */
    private fun placeOrder(): Pair<StandardActivity, PaymentModeSelectionFragment> {
        val (activity, cart) = openCart()
        cart.binding.name.setText("Asha Rao")
        cart.binding.phoneNumber.setText(buyer.mobile)
        cart.binding.address.setText("1 Main Road")
        cart.binding.pinCode.setText("110001")
        // The city and state come from the pincode, so the order is placed only after both are
        // filled.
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

    private fun statusScreens() = standard.get().supportFragmentManager.fragments.filterIsInstance<CartPaymentStatusFragment>()

    @Test
    fun sizeSheetEndsItsRequestsWithTheirAnswers() {
        val (home, sheet) = sizeSheet()
        val progress = home.requireViewById<View>(R.id.indeterminateBar)
        sheet.binding.sizeChat.performClick()
        // The latest dialog differing from the sheet's means the size chat opened its own.
        idleUntil { ShadowDialog.getLatestDialog() != sheet.dialog }
        assertEquals(View.GONE, progress.visibility)

        // With the server stopped, the call fails and must still hide the progress bar.
        standIn.server.stop()
        sheet.binding.buy.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "No internet connection" }
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun badPincodeIsRefusedWithTheFieldsError() {
        val (activity, cart) = openCart()
        cart.binding.name.setText("Asha Rao")
        cart.binding.address.setText("1 Main Road")
        // Five digits, so the pincode is refused.
        cart.binding.pinCode.setText("11000")
        cart.binding.placeOrder.performClick()

        idleUntil { cart.binding.pinCodeOutlinedTextField.error != null }
        assertEquals("Invalid input", cart.binding.pinCodeOutlinedTextField.error.toString())
        // A refused field must not reach the payment sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PaymentModeSelectionFragment"))
    }

    @Test
    fun cashOnDeliveryOrderKeepsThePickedSize() {
        val (activity, sheet) = placeOrder()
        sheet.binding.cod.performClick()

        statusScreen(activity) { it.binding.tick.visibility == View.VISIBLE }
        // orders[0] is the one order this buyer placed in this test.
        val order = standIn.post("myorders/list", "{\"pageNo\":1}", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject
        assertEquals("L", order.get("size").asString)

        // turned with the network gone, the status screen keeps its answer
        standIn.server.stop()
        // The server is down, so after recreate the tick can only come from the screen's saved
        // state, not a new call.
        standard.recreate()
        statusScreen(standard.get()) { it.binding.tick.visibility == View.VISIBLE }
    }

    @Test
    fun orderWithoutNetworkShowsWhy() {
        val (_, sheet) = placeOrder()
        standIn.server.stop()
        sheet.binding.cod.performClick()

        idleUntil { ShadowToast.getTextOfLatestToast() == "No internet connection" }
        // A failed order call must open no status screen.
        assertEquals(emptyList<CartPaymentStatusFragment>(), statusScreens())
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
        // Expected shipping line: street, city, state - pincode, built from the typed fields.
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
        // the SDK's answer opened the status screen; coming back to the app does not open it again
        standard.pause().resume()
        idleUntil { true }
        assertEquals(listOf(status), statusScreens())
    }

    @Test
    fun returnFromThePaytmAppWithoutNetworkShowsWhyOnce() {
        val (activity, sheet) = placeOrder()
        sheet.binding.prepaid.performClick()
        // The prepaid flow first starts the payment app by its package name.
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.packageName == "net.one97.paytm" }

        // the network is lost while the buyer is in the Paytm app
        standIn.server.stop()
        // This first resume is the return from the payment app, with the network already gone.
        standard.pause().resume()
        val status = statusScreen(activity) { ShadowToast.getTextOfLatestToast() == "No internet connection" }
        // A second return must neither show another status screen nor repeat the call.
        standard.pause().resume()
        idleUntil { true }
        assertEquals(listOf(status), statusScreens())
    }
}
