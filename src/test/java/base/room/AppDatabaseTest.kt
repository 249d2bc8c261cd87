/*
 * Checks that AppDatabase's DAOs write rows to an in-memory Room database and read them back
 * through LiveData. Setup makes the arch task executor run every task inline on the test thread,
 * so an observer gets its value before observeForever returns. Teardown closes the database and
 * clears that delegate. Each test builds its own empty database, so no rows carry over from one
 * test to the next.
 */
package base.room

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.room.Room
import com.app.models.AppStartResponse
import com.app.models.ConfigData
import com.app.models.notification.NotificationData
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's DAOs write rows into AppDatabase and read them back as the screens and the launcher do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // LiveData queries run at once on this thread
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // The database lives in memory and is gone on close. allowMainThreadQueries is needed
        // because every DAO call here runs on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() {
        db.close()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun notificationsReadBackNewestFirstWithTheirPayload() {
        val dao = db.getNotificationDao()
        dao.publish(NotificationData(0L, 1000L, "first", null, null, "One", null))
        // The last argument is the JSON payload. Here it nests an "order" object, while the first
        // row passes null.
        dao.publish(NotificationData(0L, 2000L, "second", "http://img/2.png", 5000L, "Two", JSONObject().put("webUrl", "http://shop/x").put("order", JSONObject().put("id", 7))))
        var list: List<NotificationData> = emptyList()
        // Because tasks run inline, list already holds the query result on the next line.
        dao.notifications.observeForever { list = it }
        assertEquals(listOf("Two", "One"), list.map { it.title })
        assertEquals(5000L, list[0].notificationExpiresOn)
        assertNull(list[1].notificationExpiresOn)
        // getJSONObject rebuilds the stored payload, nested objects included. The order id comes
        // back as the Int 7.
        assertEquals("http://shop/x", list[0].getJSONObject().getString("webUrl"))
        assertEquals(7, list[0].getJSONObject().getJSONObject("order").get("id"))
        // A row published with a null payload reads back a null object, not an empty one.
        assertNull(list[1].getJSONObject())
    }

    @Test
    fun appStartResponseIsKeptOnePerApiName() {
        val dao = db.getLauncherDao()
        val config = Gson().fromJson("{\"backgroundImage\":\"http://img/bg.png\"}", ConfigData::class.java)
        // Both inserts use the api name "appstart". The count of 1 and the cachingTime of 200 read
        // back show that the second row replaced the first.
        dao.insertAppStartResponse(AppStartResponse(false, null, "appstart", 100L, null, "success", null, null))
        dao.insertAppStartResponse(AppStartResponse(false, null, "appstart", 200L, null, "success", config, arrayListOf()))
        assertEquals(1, dao.getAppStartResponseCount("appstart"))
        assertEquals(0, dao.getAppStartResponseCount("other"))
        var stored: AppStartResponse? = null
        dao.getAppStartResponse("appstart").observeForever { stored = it }
        assertEquals(200L, stored!!.cachingTime)
        assertEquals("http://img/bg.png", stored!!.config!!.backgroundImage)
    }
}
