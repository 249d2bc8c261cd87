package com.app.feature.orders

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.util.SessionManager
import com.app.feature.common.StandardActivity
import com.app.feature.orders.fragment.OrderCancelReasonFragment
import com.app.feature.orders.fragment.OrderDetailsFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StandInServer
import java.util.concurrent.TimeUnit

/** O3: an order cancelled from its details screen is cancelled with the reason the user picked. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderTest {

    private lateinit var server: StandInServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("app.service.url", server.baseUrl())
        // statics kept across test classes: the session helper's application and the click throttle's last time
        SessionManager.createInstance(RuntimeEnvironment.getApplication())
        app.view.click.setLastClickTime(0L)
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
    fun cancelSendsTheChosenReason() {
        // A signed-up buyer with one cash-on-delivery order, placed on the stand-in backend.
        val mobile = "9876543210"
        post("user/generateotp", "{\"mobile\":\"$mobile\"}", null).close()
        val signUp = post("user/signup", "{\"mobile\":\"$mobile\",\"otp\":\"${server.otpSentTo(mobile)}\",\"deviceId\":\"d1\"}", null)
        val token = signUp.header("token")!!
        val userId = json(signUp).getAsJsonObject("data").get("id").asLong
        val payment = json(post("checkout/cart/redirect", "{\"productId\":101,\"name\":\"Asha\",\"mobile\":\"$mobile\"," +
                "\"streetAddress\":\"1 Main Road\",\"pincode\":\"110001\",\"mode\":\"COD\"}", token))
        post("checkout/authorise", "{\"paymentId\":\"${payment.getAsJsonObject("data").get("paymentId").asString}\"}", token).close()
        val orderId = json(post("myorders/list", "{\"pageNo\":1}", token)).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject.get("id").asLong
        val session = SessionManager.getInstance()
        session.putSessionString(token, "token")
        session.putSessionLong(userId, "pref_user_id")
        session.putSessionBoolean(true, "pref_login")

        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 1).putExtra("bundle", Bundle().apply { putLong("order_id", orderId) })
        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        val details = activity.supportFragmentManager.fragments.first { it is OrderDetailsFragment } as OrderDetailsFragment
        idleUntil { details.binding.cancelTV.isSelected }

        details.binding.cancelTV.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var cancelScreen: OrderCancelReasonFragment? = null
        idleUntil {
            cancelScreen = activity.supportFragmentManager.fragments.firstOrNull { it is OrderCancelReasonFragment } as OrderCancelReasonFragment?
            (cancelScreen?.binding?.cancelReasonList?.adapter?.itemCount ?: 0) == 4
        }
        val list: RecyclerView = cancelScreen!!.binding.cancelReasonList
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        // The third reason, "Delivery is taking too long" (id 3).
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { cancelScreen!!.binding.cancelOrder.isEnabled }
        cancelScreen!!.binding.cancelOrder.performClick()

        idleUntil { server.cancelReasonOf(orderId) != null }
        assertEquals(3, server.cancelReasonOf(orderId))
    }
}
