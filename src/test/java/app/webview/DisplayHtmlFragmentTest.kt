/*
 * Checks the navigator's web-page route from start to finish. A bare Activity calls
 * Navigator.openWebPage, and the intent it starts is given to a real StandardActivity. The
 * DisplayHtmlFragment that activity hosts is then read through Robolectric's WebView shadow. Its
 * WebViewClient is called directly with two links.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import com.app.feature.common.StandardActivity
import com.app.ui.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** W1: a web page opened through the navigator shows in StandardActivity under its title; its links load in it or open their app. */
@RunWith(RobolectricTestRunner::class)
class DisplayHtmlFragmentTest {

    @Test
    fun webPageShowsItsLinkUnderItsTitle() {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openWebPage("Order Status", "https://track.example/awb/1", starter)
        // The navigator only starts an intent, and Robolectric records it on the starter instead
        // of launching it.
        val intent = shadowOf(starter).nextStartedActivity

        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        // Idling runs the fragment transaction and the first page load before the asserts.
        ShadowLooper.idleMainLooper()

        val fragment = activity.fragmentNavigator?.currentFragment as DisplayHtmlFragment
        assertEquals("Order Status", activity.supportActionBar?.title)
        // The view loads the address with an added noLoader=true query parameter.
        assertEquals("https://track.example/awb/1?noLoader=true", shadowOf(fragment.webContentView).lastLoadedUrl)

        // links in the page: an anchor stays last, a mail link opens the mail app
        val client = shadowOf(fragment.webContentView).webViewClient
        client.shouldOverrideUrlLoading(fragment.webContentView, "https://track.example/awb/1/scans#latest")
        // The parameter is put before the "#latest" anchor, so the anchor stays last.
        assertEquals("https://track.example/awb/1/scans?noLoader=true#latest", shadowOf(fragment.webContentView).lastLoadedUrl)
        client.shouldOverrideUrlLoading(fragment.webContentView, "mailto:help@shop.example")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:help@shop.example", mail.dataString)
        // The mail link left through an intent, and the web view's last load is still the scans
        // page.
        assertEquals("https://track.example/awb/1/scans?noLoader=true#latest", shadowOf(fragment.webContentView).lastLoadedUrl)
    }
}
