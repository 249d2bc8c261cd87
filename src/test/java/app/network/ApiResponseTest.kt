/*
 * Robolectric tests of how ApiResponse reads a failed Retrofit response or a thrown exception: the
 * success flag, body and error text, plus the force_logout preference expected after a 401. Each
 * HTTP case builds a raw error response through one helper.
 */
package app.network

import android.app.Application
import app.util.SessionManager
import java.io.IOException
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/** A response outside 2xx is an error carrying its body text, or the status message when that text is blank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiResponseTest {

    @Before
    fun setUp() {
        // The session singleton is created before each test because the 401 case reads
        // force_logout back from it.
        SessionManager.createInstance(RuntimeEnvironment.getApplication())
    }

    private fun errorResponse(code: Int, message: String, body: String): Response<String> {
        val raw = okhttp3.Response.Builder().code(code).message(message).protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/api/x").build()).build()
        // Response.error pairs the body with the raw response, so the error body holds the given
        // text while code and message come from raw.
        return Response.error(ResponseBody.create(MediaType.parse("text/plain"), body), raw)
    }

    @Test
    fun errorStatusCarriesBodyText() {
        val response = ApiResponse(errorResponse(500, "Server Error", "Order not found"))
        assertFalse(response.isSuccessful)
        assertNull(response.body)
        assertEquals("Order not found", response.errorMessage)
    }

    @Test
    fun blankErrorBodyFallsBackToStatusMessageAnd401ForcesLogout() {
        // A body of two spaces counts as blank, so the expected text is the status message
        // Unauthorized.
        val response = ApiResponse(errorResponse(401, "Unauthorized", "  "))
        assertFalse(response.isSuccessful)
        assertEquals("Unauthorized", response.errorMessage)
        assertTrue(SessionManager.getInstance().getBooleanPref("force_logout"))
    }

    @Test
    fun redirectStatusIsNotSuccess() {
        // 300 lies outside 2xx, so isSuccessful must be false even though it is not a 4xx or 5xx
        // code.
        assertFalse(ApiResponse(errorResponse(300, "Multiple Choices", "moved")).isSuccessful)
    }

    @Test
    fun networkFailureReadsAsNoInternet() {
        // No HTTP response exists here: the exception constructor is expected to yield the fixed
        // no-internet text, not the exception's own message.
        val response = ApiResponse<String>(IOException("timeout"))
        assertFalse(response.isSuccessful)
        assertEquals("No internet connection", response.errorMessage)
    }
}
