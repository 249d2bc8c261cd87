package app.repository

import android.content.Intent
import android.os.Bundle
import app.util.AppInfo
import app.util.SessionManager
import com.app.feature.common.StandardActivity
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * U1, the part that runs here: an install older than the server's latest gets the update note in an
 * answer's header and keeps it for the update check. (The prompt itself comes from Play's
 * AppUpdateManager, which BaseFragment creates itself, so no fake manager can be handed in.)
 */
@RunWith(RobolectricTestRunner::class)
class UpdateNoteTest {

    private val standIn = StandIn()
    private val app = RuntimeEnvironment.getApplication()

    private fun installVersion(code: Int) {
        // AppInfo reads this versionCode, so init is called again to pick up the new value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = code
        AppInfo.init(app)
    }

    @After
    fun stop() {
        // Puts code 1 back so later tests in the same process do not start as an older install.
        installVersion(1)
        standIn.stop()
    }

    @Test
    fun olderInstallStoresTheUpdateNote() {
        // Version 0 makes this install older than the server's latest, as the header note needs.
        installVersion(0)
        standIn.logIn(standIn.signUp("9876543210"))

        // fragId 2 is Navigator's ORDER_LIST. The Intent is built by hand because that constant is
        // private.
        val intent = Intent(app, StandardActivity::class.java).putExtra("fragId", 2).putExtra("bundle", Bundle())
        Robolectric.buildActivity(StandardActivity::class.java, intent).setup()
        val session = SessionManager.getInstance()
        // The note arrives through an asynchronous call, so wait until it is stored before parsing
        // it.
        idleUntil { session.getSessionString("updatenote").isNotEmpty() }
        val note = JsonParser.parseString(session.getSessionString("updatenote")).asJsonObject
        assertEquals("UPDATE", note.get("ACTION").asString)
        assertTrue(note.getAsJsonObject("info").getAsJsonArray("changeNot").size() > 0)
    }
}
