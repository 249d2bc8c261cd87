package com.app.feature.earn

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import com.app.R
import com.app.earn.adapter.EarnAdapter
import com.app.feature.earn.fragment.CreateYourAppFragment
import com.app.feature.earn.fragment.EarnFragment
import com.app.feature.home.HomeActivity
import com.app.models.earn.EarnSummary
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

/** E1, E2, E3 and E5: the earn tab's benefit, Paytm, create-your-app and video tiles. */
@RunWith(RobolectricTestRunner::class)
class EarnTilesTest {

    private val standIn = StandIn()
    /**
     * JUnit builds a new instance per test, so each test starts with a freshly signed-up,
     * logged-in buyer.
     */
    private val buyer = standIn.signUp("9876543210").also { standIn.logIn(it) }
    /**
     * The activity is lazy so that a test can change server data or register providers before Home
     * starts.
     */
    private val activity by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }

    @After
    fun stop() = standIn.stop()

    /** Opens the earn tab and returns its page once the rows are shown. */
    private fun openEarnTab(): EarnFragment {
        activity.binding.navigationMenu.setActiveNavigationIndex(3)
        var earn: EarnFragment? = null
        idleUntil {
            // After a tab switch, a leaving EarnFragment may still be listed, so only the resumed
            // one counts.
            earn = activity.supportFragmentManager.fragments.firstOrNull { it is EarnFragment && it.isResumed } as EarnFragment?
            (earn?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }
        return earn!!
    }

    /** Scrolls the page to the tile of that cartName and returns its position and view. */
    private fun tile(list: RecyclerView, cartName: String): Pair<Int, View> {
        // -1 means the tile is not in the list yet. findViewHolderForAdapterPosition(-1) is null,
        // so the wait goes on.
        var position = -1
        var view: View? = null
        idleUntil {
            // The position is looked up on every pass, since the rows can be reloaded while
            // waiting.
            val adapter = list.adapter as BaseAdapter<*, *>
            position = (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? EarnSummary)?.cartName == cartName } ?: -1
            if (position >= 0) list.scrollToPosition(position)
            view = list.findViewHolderForAdapterPosition(position)?.itemView
            view != null
        }
        return position to view!!
    }

    @Test
    fun paytmNumberIsSaved() {
        val paytm = tile(openEarnTab().binding.recyclerView, "paytmSection").second
        paytm.requireViewById<EditText>(R.id.phoneNumber).setText("9123456789")
        paytm.requireViewById<View>(R.id.paytmSubmit).performClick()

        // Waits for the toast, so the save has finished before the server is read.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Updated" }
        val saved = standIn.get("earn/bankdetail", buyer.token).getAsJsonObject("data").get("paytmMobile")
        assertEquals("9123456789", saved.asString)
        // back on the earn tab, the tile names the saved number
        activity.binding.navigationMenu.setActiveNavigationIndex(2)
        idleUntil { activity.supportFragmentManager.fragments.none { it is EarnFragment } }
        val shown = tile(openEarnTab().binding.recyclerView, "paytmSection").second
        assertEquals("Paytm number: 9123456789", shown.requireViewById<TextView>(R.id.paytmSubTitle).text.toString())
    }

    @Test
    fun createYourAppSavesTheShopName() {
        val earn = openEarnTab()
        tile(earn.binding.recyclerView, "createapp").second.requireViewById<View>(R.id.createYourApp).performClick()
        var sheet: CreateYourAppFragment? = null
        idleUntil {
            // The sheet is shown through the earn page's child fragment manager, under this tag.
            sheet = earn.childFragmentManager.findFragmentByTag("CreateYourAppFragment") as CreateYourAppFragment?
            sheet?.isResumed == true
        }
        sheet!!.binding.name.setText("Asha Styles")
        sheet!!.binding.createYourApp.performClick()

        // the sheet closes and the page reloads with the shop made
        idleUntil { !sheet!!.isAdded }
        val made = tile(earn.binding.recyclerView, "appComplete").second
        assertEquals("Asha Styles", made.requireViewById<TextView>(R.id.bootikBy).text.toString())
        assertEquals("Asha Styles", standIn.get("onpageload", buyer.token).getAsJsonObject("data").get("shopName").asString)
        // the app's language is switched to the one the sheet was given (Hindi by default): the framework's OK reads in Hindi
        assertEquals("ठीक है", earn.resources.getString(android.R.string.ok))
    }

    @Test
    fun videoTilePlaysItsVideo() {
        // the host's part, not the app's: a device runs the manifest's Facebook init provider at start (the
        // video cache uses its cache folder) and has disk room; Robolectric runs no provider and reports size 0
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.app.FacebookInitProvider")
        // Half of the 1,000,000 blocks are reported free and available, so the cache folder has
        // room.
        ShadowStatFs.registerStats(FacebookSdk.getCacheDir()!!, 1_000_000, 500_000, 500_000)
        val list = openEarnTab().binding.recyclerView
        val (position, video) = tile(list, "knowMore")
        val playerView = video.requireViewById<PlayerView>(R.id.exo_player)
        val player = playerView.player!!
        // The video does not start until play is tapped.
        assertFalse(player.playWhenReady)

        playerView.requireViewById<View>(R.id.exo_play).performClick()
        assertTrue(player.playWhenReady)
        // the tile plays the Hindi list first: its first video's 480p file
        val url = ((list.adapter as BaseAdapter<*, *>).getItem(position) as EarnSummary).videoDetail!!.hi!![0]._480pUrl
        idleUntil { player.currentMediaItem != null }
        assertEquals(url, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // the player asks the server for that file (the stand-in serves no video bytes: 404)
        idleUntil { player.playerError != null }
        // The cast fails the test if the error is anything other than an HTTP response code error.
        val fetch = player.playerError!!.sourceException as HttpDataSource.InvalidResponseCodeException
        assertEquals(url, fetch.dataSpec.uri.toString())
    }

    @Test
    fun benefitTileShowsAListOfTwoPoints() {
        // the shop's earn texts name two points only
        val catalogue = StandInServer::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(standIn.server)
        val earn = catalogue.javaClass.getDeclaredMethod("earn").apply { isAccessible = true }.invoke(catalogue) as JsonObject
        // Removes the third point (index 2), leaving two.
        earn.getAsJsonArray("points").remove(2)
        val benefit = tile(openEarnTab().binding.recyclerView, "benefitSection").second
        assertEquals("They sign up and place their first order", benefit.requireViewById<TextView>(R.id.secondTitle).text.toString())
        // With only two points, the third title stays empty.
        assertEquals("", benefit.requireViewById<TextView>(R.id.thirdTitle).text.toString())
    }

    @Test
    fun videoTilesKeepTheirPlayersWhenRebound() {
        val list = openEarnTab().binding.recyclerView
        // The adapter's live player collection, so size() read later reflects players made since.
        val players = (list.adapter as EarnAdapter).getPlayers()
        tile(list, "knowMore")
        // scrolled to the end and back, then again: the rows bound again take no further players
        fun scrollDownAndUp() = list.run { scrollBy(0, 20_000); scrollBy(0, -20_000) }
        // The first round binds every tile once, so made counts the players after all tiles exist.
        // The second round must not raise it.
        scrollDownAndUp()
        val made = players.size()
        scrollDownAndUp()
        val create = tile(list, "createapp").second
        // each language tap plays the tile's list without adding a player
        create.requireViewById<View>(R.id.selectEnglish).performClick()
        create.requireViewById<View>(R.id.selectHindi).performClick()
        assertEquals(made, players.size())
        assertTrue(create.requireViewById<PlayerView>(R.id.exo_player).player!!.playWhenReady)
    }
}
