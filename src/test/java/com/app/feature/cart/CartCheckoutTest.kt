package com.app.feature.cart

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.util.SessionManager
import com.app.feature.cart.fragment.CartFragment
import com.app.feature.cart.fragment.CartPaymentStatusFragment
import com.app.feature.cart.fragment.PaymentModeSelectionFragment
import com.app.feature.common.StandardActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.util.concurrent.TimeUnit

/**
 * C1-C3: the cart opened for a product and the size picked in the size sheet shows that size; the
 * typed address (pincode fills city and state) goes to the payment sheet, and cash on delivery ends
 * on the status screen's tick with an order of that size.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    private lateinit var server: StandInServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("app.service.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.service.url")
        server.stop()
    }

    private fun post(path: String, body: String, token: String?): Response {
        val request = Request.Builder().url(server.baseUrl() + "/api/" + path)
            .post(RequestBody.create(MediaType.parse("application/json"), body))
        if (token != null) request.header("token", token)
        return http.newCall(request.build()).execute()
    }

    private fun json(response: Response): JsonObject = JsonParser.parseString(response.body()!!.string()).asJsonObject

    /** Runs the main looper (past the one-second click throttle) until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("condition not reached")
    }

    @Test
    fun cashOnDeliveryOrderKeepsThePickedSize() {
        val mobile = "9876543210"
        post("user/generateotp", "{\"mobile\":\"$mobile\"}", null).close()
        val signUp = post("user/signup", "{\"mobile\":\"$mobile\",\"otp\":\"${server.otpSentTo(mobile)}\",\"deviceId\":\"d1\"}", null)
        val token = signUp.header("token")!!
        val session = SessionManager.getInstance()
        session.putSessionString(token, "token")
        session.putSessionLong(json(signUp).getAsJsonObject("data").get("id").asLong, "pref_user_id")
        session.putSessionBoolean(true, "pref_login")

        // What the size sheet hands on for product 101 in size L.
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 4)
            .putExtra("bundle", Bundle().apply { putLong("id_product", 101); putString("variant_size", "101-L") })
        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        val cart = activity.supportFragmentManager.fragments.first { it is CartFragment } as CartFragment
        idleUntil { cart.binding.productSize.text.toString() == "L" }

        cart.binding.name.setText("Asha Rao")
        cart.binding.phoneNumber.setText(mobile)
        cart.binding.address.setText("1 Main Road")
        cart.binding.pinCode.setText("110001")
        idleUntil { cart.binding.city.text.toString() == "New Delhi" && cart.binding.state.text.toString() == "Delhi" }
        cart.binding.placeOrder.performClick()

        var sheet: PaymentModeSelectionFragment? = null
        idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag("PaymentModeSelectionFragment") as PaymentModeSelectionFragment?
            sheet?.view != null
        }
        sheet!!.binding.cod.performClick()

        idleUntil {
            val status = activity.supportFragmentManager.fragments.firstOrNull { it is CartPaymentStatusFragment } as CartPaymentStatusFragment?
            status?.view != null && status.binding.tick.visibility == View.VISIBLE
        }
        val order = json(post("myorders/list", "{\"pageNo\":1}", token)).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject
        assertEquals("L", order.get("size").asString)
    }
}
