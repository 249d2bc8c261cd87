package com.app.testing

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageUtil
import app.util.SessionManager
import app.view.click.setLastClickTime
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Test helper: the stand-in backend on a free port with the app pointed at it, buyers and COD
 * orders made over its API, and the app's session of one buyer.
 */
class StandIn {
    /**
     * Port 0 lets the server take any free port; baseUrl() then names the port it took.
     */
    val server: StandInServer = StandInServer.start(0)
    private val http = OkHttpClient()

    init {
        // Points the app's requests at this server. It is set before any activity is built and
        // cleared again in stop().
        System.setProperty("app.service.url", server.baseUrl())
        // the helpers are made once per process: point them at this test's application
        SessionManager.createInstance(RuntimeEnvironment.getApplication())
        ImageUtil.createInstance(RuntimeEnvironment.getApplication())
        // the click throttle's last time is kept across tests, while each test's clock starts again
        setLastClickTime(0L)
    }

    fun stop() {
        System.clearProperty("app.service.url")
        server.stop()
    }

    class Buyer(val mobile: String, val token: String, val id: Long)

    fun post(path: String, body: String, token: String?): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + "/api/" + path)
            .post(RequestBody.create(MediaType.parse("application/json"), body))
        if (token != null) request.header("token", token)
        /**
         * Every reply must be a JSON object; Gson throws IllegalStateException otherwise.
         */
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    fun get(path: String, token: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + "/api/" + path).header("token", token).build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    fun signUp(mobile: String, referredBy: Long? = null): Buyer {
        post("user/generateotp", "{\"mobile\":\"$mobile\"}", null)
        // The OTP is read back from the server, which records what it sent. The device id is the
        // mobile with a "d" in front, e.g. "d9876543210".
        val body = "{\"mobile\":\"$mobile\",\"otp\":\"${server.otpSentTo(mobile)}\",\"deviceId\":\"d$mobile\"" +
                (if (referredBy != null) ",\"referredByUserId\":$referredBy" else "") + "}"
        // This does not go through post(), which keeps only the body, because the session token
        // comes back in the "token" response header.
        val request = Request.Builder().url(server.baseUrl() + "/api/user/signup")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        http.newCall(request).execute().use {
            val id = JsonParser.parseString(it.body()!!.string()).asJsonObject.getAsJsonObject("data").get("id").asLong
            return Buyer(mobile, it.header("token")!!, id)
        }
    }

    /** Places a cash-on-delivery order of product 101 and returns its order id. */
    fun placeCodOrder(buyer: Buyer): Long {
        // Creates a COD payment for product 101; authorising it places the order, whose id is then
        // read from the order list.
        val payment = post("checkout/cart/redirect", "{\"productId\":101,\"name\":\"Asha\",\"mobile\":\"${buyer.mobile}\"," +
                "\"streetAddress\":\"1 Main Road\",\"pincode\":\"110001\",\"mode\":\"COD\"}", buyer.token)
        post("checkout/authorise", "{\"paymentId\":\"${payment.getAsJsonObject("data").get("paymentId").asString}\"}", buyer.token)
        // the newest order comes first
        return post("myorders/list", "{\"pageNo\":1}", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject.get("id").asLong
    }

    /** Stores the buyer's session as the login does. */
    fun logIn(buyer: Buyer) {
        val session = SessionManager.getInstance()
        session.putSessionString(buyer.token, "token")
        session.putSessionLong(buyer.id, "pref_user_id")
        session.putSessionString(buyer.mobile, "user_mobile_no")
        session.putSessionBoolean(true, "pref_login")
    }

    companion object {
        /** Lays the list out 1080 px wide and [height] px tall, so that its rows on that screen exist. */
        fun laidOut(list: RecyclerView, height: Int = 6000): RecyclerView {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, height)
            return list
        }

        /** Runs the main looper (past the one-second click throttle) until the condition holds. */
        fun idleUntil(condition: () -> Boolean) {
            // The deadline is wall time, not looper time. Each round also moves the looper clock
            // 1.1 s, so ten seconds of waiting can move it by minutes.
            val deadline = System.currentTimeMillis() + 10_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
                if (condition()) return
                // Lets work on other threads, such as the HTTP calls to the server, finish between
                // rounds.
                Thread.sleep(20)
            } while (System.currentTimeMillis() < deadline)
            throw AssertionError("condition not reached")
        }
    }
}
