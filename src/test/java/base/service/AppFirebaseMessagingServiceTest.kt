package base.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.util.SessionManager
import base.room.AppDatabase
import com.app.di.local.NotificationRepository
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** N1 and N3: a push is stored and shown, a silent key message keeps its key, a new token is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppFirebaseMessagingServiceTest {

    private lateinit var context: Application
    private lateinit var db: AppDatabase
    private lateinit var service: AppFirebaseMessagingService

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        SessionManager.createInstance(context)
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        service = Robolectric.buildService(AppFirebaseMessagingService::class.java).get()
        service.notificationRepository = NotificationRepository(db.getNotificationDao())
    }

    @After
    fun tearDown() = db.close()

    private fun storedRows(): List<List<String?>> {
        val rows = ArrayList<List<String?>>()
        db.query("SELECT title, message, imageUrl FROM Notification", null).use { c ->
            while (c.moveToNext()) rows.add(listOf(c.getString(0), c.getString(1), c.getString(2)))
        }
        return rows
    }

    private fun push(data: Map<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build())

    @Test
    fun pushIsStoredAndShown() {
        push(mapOf("message" to """{"toUserId":-1,"title":"Sale","message":"50% off today"}"""))

        assertEquals(listOf(listOf("Sale", "50% off today", "")), storedRows())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun notificationPayloadWithoutImageStoresNoImage() {
        push(mapOf("gcm.n.e" to "1", "gcm.n.title" to "Hello", "gcm.n.body" to "Your order shipped"))

        val rows = storedRows()
        assertEquals(1, rows.size)
        assertEquals("Hello", rows[0][0])
        assertNull(rows[0][2])
    }

    @Test
    fun silentKeyMessageStoresItsKey() {
        push(mapOf("message" to """{"isSilent":true,"silentType":"API1","info":"private-key"}"""))

        assertEquals("private-key", SessionManager.getInstance().getSessionString("KEY_MISSING"))
        assertTrue(storedRows().isEmpty())
    }

    @Test
    fun newTokenIsKeptUnderTheKeySignUpReads() {
        service.onNewToken("token-1")

        val session = SessionManager.getInstance()
        assertEquals("token-1", session.getSessionString(SessionManager.gcmRegIdKey))
        assertTrue(session.getBooleanPref("needToken"))
    }
}
