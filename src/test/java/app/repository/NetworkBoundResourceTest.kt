/*
 * Robolectric tests that drive an anonymous NetworkBoundResource whose call answers with a
 * prepared Retrofit response, then observe getResult's LiveData until the main looper is idle.
 * They check the order of statuses, the data or message posted, the headers copied into the
 * session and the text passed to onFetchFailed.
 */
package app.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.util.NullInitLiveData
import app.util.SessionManager
import com.app.models.Resource
import com.app.models.Status
import com.app.models.UnknownResponse
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * A network-only resource the way the repositories build them: loading first, then the body as
 * success (with the response headers stored in the session), or the server's error text as error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBoundResourceTest {

    /**
     * A sentinel, so a test can tell onFetchFailed never running apart from it running with null.
     */
    private var failedWith: String? = "not called"

    @Before
    fun setUp() {
        SessionManager.createInstance(RuntimeEnvironment.getApplication())
    }

    /**
     * keepData picks what the database step yields after saving: the response itself, or
     * NullInitLiveData.create(), which the third test uses to reach the error branch.
     */
    private fun resource(response: Response<UnknownResponse>, keepData: Boolean = true) =
        object : NetworkBoundResource<UnknownResponse, UnknownResponse>() {
            // the answer arrives later, as from Retrofit's call
            override fun createCall(): LiveData<ApiResponse<UnknownResponse>> =
                MutableLiveData<ApiResponse<UnknownResponse>>().apply { postValue(ApiResponse(response)) }
            // No disk data is offered, since the network path is the one under test.
            override fun loadFromDisk(): LiveData<UnknownResponse> = NullInitLiveData.create()
            // Always fetch, so every run goes to the network.
            override fun shouldFetch(data: UnknownResponse?) = true
            override fun loadFromDatabase(requestType: UnknownResponse): LiveData<UnknownResponse> =
                if (keepData) MutableLiveData(requestType) else NullInitLiveData.create()
            // The body passes through unchanged and saveCallResult stores nothing, so
            // loadFromDatabase receives the parsed body itself.
            override fun processResponse(request: UnknownResponse) = request
            override fun saveCallResult(item: UnknownResponse) {}
            // This filter accepts every body, so no response is rejected here.
            override fun getMapper() = object : ResponseFilter<UnknownResponse> {
                override fun matches(response: UnknownResponse) = true
            }
            // Records the text the resource reports on failure.
            override fun onFetchFailed(error: String?) {
                failedWith = error
            }
        }.getResult()

    private fun collect(live: LiveData<Resource<UnknownResponse>>): List<Resource<UnknownResponse>> {
        val seen = arrayListOf<Resource<UnknownResponse>>()
        // observeForever activates the LiveData without a lifecycle owner; every emission is kept
        // in order.
        live.observeForever { seen.add(it) }
        // postValue delivers only on the main looper, so idling it flushes the delayed answer and
        // every post that follows before the list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun successPostsBodyAndStoresHeaders() {
        val body = UnknownResponse(false, "success", "saved")
        // Headers token=t-42 and CartItemCount=3; the second is expected back as the long 3 under
        // the lowercased key cartitemcount.
        val seen = collect(resource(Response.success(body, Headers.of("token", "t-42", "CartItemCount", "3"))))
        // Exactly two emissions: loading first, then success.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        assertSame(body, seen.last().data)
        assertEquals("t-42", SessionManager.getInstance().getSessionString("token"))
        assertEquals(3L, SessionManager.getInstance().getLongPref("cartitemcount"))
    }

    @Test
    fun errorStatusPostsServerText() {
        // Code 400 gives a non-2xx answer whose body text Invalid OTP must surface as the message,
        // with no data.
        val seen = collect(resource(Response.error(400, ResponseBody.create(MediaType.parse("text/plain"), "Invalid OTP"))))
        assertEquals(Status.ERROR, seen.last().status)
        assertEquals("Invalid OTP", seen.last().message)
        assertNull(seen.last().data)
        // onFetchFailed receives the same text as the posted message.
        assertEquals("Invalid OTP", failedWith)
    }

    @Test
    fun successWithoutDataPostsTheResponseAsErrorMessage() {
        val body = UnknownResponse(false, "failure", "Account not found")
        // With keepData false the database step yields no data, so a 2xx answer still ends as
        // error.
        val seen = collect(resource(Response.success(body), keepData = false))
        assertEquals(Status.ERROR, seen.last().status)
        // assertSame expects the UnknownResponse object itself as the message, not a text taken
        // from it.
        assertSame(body, seen.last().message)
    }
}
