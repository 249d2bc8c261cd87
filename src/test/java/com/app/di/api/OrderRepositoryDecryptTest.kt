/*
 * Builds an encrypted OrderResponse the way the header comment describes, with a fresh RSA key
 * pair and AES key on each run. It stores the private key in the session and gives OrderRepository
 * a dynamic-proxy OrderApi whose getOrderList posts that response. After the main looper idles,
 * the observed resources must be LOADING then SUCCESS, with the decrypted order in the success
 * data.
 */
package com.app.di.api

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.network.ApiResponse
import app.util.SessionManager
import com.app.models.EncryptData
import com.app.models.Resource
import com.app.models.Status
import com.app.models.orders.OrderRequest
import com.app.models.orders.OrderResponse
import com.app.orders.network.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import java.lang.reflect.Proxy
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

/**
 * An encrypted order list, as the server sends it: the AES key wrapped with RSA-OAEP for the key
 * the app holds in the session, the orders AES-CBC encrypted with a zero IV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderRepositoryDecryptTest {

    @Test
    fun encryptedOrderListIsReadBackWithTheSessionKey() {
        val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val aes = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()
        val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aesCipher.init(Cipher.ENCRYPT_MODE, aes, IvParameterSpec(ByteArray(16)))
        val orders = """{"orders":[{"id":7,"orderId":1007,"productTitle":"Kurta","orderStatus":"NEW","paymentType":"COD"}],"pageNo":0}"""
        val text = Base64.getEncoder().encodeToString(aesCipher.doFinal(orders.toByteArray()))
        val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")
        rsaCipher.init(Cipher.ENCRYPT_MODE, rsa.public)
        val secretKey = Base64.getEncoder().encodeToString(rsaCipher.doFinal(aes.encoded))

        SessionManager.createInstance(RuntimeEnvironment.getApplication())
        // Java encodes an RSA private key as PKCS#8, stored here in Base64 under KEY_MISSING, the
        // session key that the silent push message also writes.
        SessionManager.getInstance().putSessionString(Base64.getEncoder().encodeToString(rsa.private.encoded), "KEY_MISSING")
        val answer = OrderResponse(true, EncryptData(secretKey, text), null)
        // Any OrderApi method other than getOrderList returns null from this proxy.
        val api = Proxy.newProxyInstance(OrderApi::class.java.classLoader, arrayOf(OrderApi::class.java)) { _, method, _ ->
            // posted, as the call adapter delivers the answer
            if (method.name == "getOrderList") MutableLiveData<ApiResponse<OrderResponse>>().apply {
                postValue(ApiResponse(Response.success(answer)))
            } else null
        } as OrderApi

        val seen = arrayListOf<Resource<OrderResponse>>()
        // The request's first argument is 2, and the test expects pageNo 2 although the encrypted
        // JSON carries 0.
        OrderRepository(api).getOrders(OrderRequest(2, null, false)).observeForever { seen.add(it) }
        // A posted value reaches observers only when the main looper runs, so LOADING is seen
        // before SUCCESS.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        // The outer data is the OrderResponse, and its data is the decrypted body.
        val data = seen.last().data!!.data!!
        assertEquals(1007L, data.orders!![0]!!.orderId)
        assertEquals("Kurta", data.orders!![0]!!.productTitle)
        assertEquals(2, data.pageNo)
    }
}
