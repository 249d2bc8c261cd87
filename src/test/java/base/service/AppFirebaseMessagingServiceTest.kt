/*
 * Feeds push messages into the app's messaging service, built by Robolectric. It checks the two
 * places they land: the notification repository's LiveData and the shadow of the system
 * NotificationManager. The stored helper keeps the repository's LiveData observed and waits with
 * idleUntil until the row count matches, so rows that arrive after onMessageReceived returns are
 * still seen. The silent-key test also reads SessionManager, and the token test starts
 * HomeActivity and polls the server. Every test ends with standIn.stop.
 */
package base.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import app.util.SessionManager
import com.app.feature.home.HomeActivity
import com.app.models.notification.NotificationData
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** N1 and N3 in the app's own application: a push is stored and shown (its picture on its channel), a silent key message keeps its key, a new token reaches the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppFirebaseMessagingServiceTest {

    private val standIn = StandIn()
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh service.
     */
    private val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

    @After
    fun stop() = standIn.stop()

    private fun stored(count: Int): List<NotificationData> {
        val live = service.notificationRepository.notifications
        // The observer body is empty. It only keeps the LiveData active so that its value is
        // filled.
        live.observeForever { }
        idleUntil { live.value?.size == count }
        return live.value!!
    }

    private fun push(data: Map<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build())

    @Test
    fun pushWithoutImageIsStoredAndShown() {
        push(mapOf("message" to """{"toUserId":-1,"title":"Sale","message":"50% off today"}"""))

        val row = stored(1)[0]
        // A push without an image field stores imageUrl "". The gcm.n. payload below stores null
        // instead.
        assertEquals(listOf("Sale", "50% off today", ""), listOf(row.title, row.message, row.imageUrl))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Sale", shadowOf(shown[0]).contentTitle.toString())
    }

    @Test
    fun pushWithImageShowsThePictureOnItsChannelAndStoresItsExpiry() {
        // This expiry is one hour ahead (3,600,000 ms), so it is still in the future when the push
        // is handled.
        val expiresOn = System.currentTimeMillis() + 3_600_000L
        val image = standIn.server.baseUrl() + "/images/cat-women.png"
        push(mapOf("channelId" to "offers", "message" to
                """{"toUserId":-1,"title":"New in","message":"Kurtas","image":"$image","notificationExpiresOn":$expiresOn}"""))

        assertEquals(expiresOn, stored(1)[0].notificationExpiresOn)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The image URL points at standIn.server, and the test waits for the notification before
        // reading it.
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val shown = shadowOf(manager).allNotifications[0]
        assertEquals("offers", shown.channelId)
        // The picture is checked on the big-picture extra, not the content text.
        assertNotNull(shown.extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE))
    }

    @Test
    fun notificationPayloadWithoutImageStoresNoImage() {
        // The gcm.n. title and body keys give the stored row's title. No image key is sent.
        push(mapOf("gcm.n.e" to "1", "gcm.n.title" to "Hello", "gcm.n.body" to "Your order shipped"))

        val row = stored(1)[0]
        assertEquals("Hello", row.title)
        assertNull(row.imageUrl)
    }

    @Test
    fun silentKeyMessageStoresItsKey() {
        push(mapOf("message" to """{"isSilent":true,"silentType":"API1","info":"private-key"}"""))

        // The silent message's info is kept in the session under KEY_MISSING. stored(0) then waits
        // for an empty list, so nothing was stored as a notification.
        assertEquals("private-key", SessionManager.getInstance().getSessionString("KEY_MISSING"))
        assertTrue(stored(0).isEmpty())
    }

    @Test
    fun newTokenReachesTheServerFromTheNextScreen() {
        val buyer = standIn.signUp("9876543210")
        standIn.logIn(buyer)
        service.onNewToken("token-1")

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // onNewToken is called first, then HomeActivity starts. The test passes once the server
        // holds "token-1" for that buyer's id.
        idleUntil { standIn.server.pushTokenOf(buyer.id) == "token-1" }
    }
}
