package com.app.network.api

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.ApiResponse
import app.network.LiveDataCallAdapterFactory
import app.network.ServiceUrl
import com.app.models.login.GenerateOtp
import com.app.models.login.MobileSignUp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StandInServer

/**
 * Login against the stand-in backend through the app's own UserApiService, at the URL that the
 * app.service.url setting gives ServiceUrl: sign-up takes only the OTP that was sent and answers
 * with the user and the token header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInLoginTest {

    private lateinit var server: StandInServer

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

    private fun <T> await(live: LiveData<ApiResponse<T>>): ApiResponse<T> {
        var result: ApiResponse<T>? = null
        live.observeForever { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun signUpTakesTheSentOtpAndAnswersWithTheToken() {
        val api = Retrofit.Builder().baseUrl(ServiceUrl.apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(UserApiService::class.java)
        val mobile = "9876543210"

        assertTrue(await(api.generateOtp(GenerateOtp(mobile, false, null, false, "91"))).isSuccessful)
        val otp = server.otpSentTo(mobile)
        val wrongOtp = String.format("%04d", (otp.toInt() + 1) % 10000)

        val refused = await(api.signUp(MobileSignUp(mobile, "device-1", wrongOtp, null, "digitalshop", null, 0)))
        assertFalse(refused.isSuccessful)
        assertEquals("Invalid OTP", refused.errorMessage)

        val signedUp = await(api.signUp(MobileSignUp(mobile, "device-1", otp, null, "digitalshop", null, 0)))
        assertTrue(signedUp.isSuccessful)
        val token = signedUp.headers?.get("token")
        assertNotNull(token)
        assertEquals(token, signedUp.body?.data?.token)
        assertEquals(mobile, signedUp.body?.data?.mobile)
    }
}
