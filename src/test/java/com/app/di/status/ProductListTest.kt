package com.app.di.status

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.feature.home.HomeActivity
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.app.testing.StandIn.Companion.laidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The product feed, tab 0 of Home, on the stand-in backend: the header and paging (P1), the sort
 * sheet (P2), the level filter tiles and the "more" filters sheet (P3).
 */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    private val standIn = StandIn()
    /**
     * Properties start in order: the buyer signs up and logs in before Home is built on the next
     * line.
     */
    private val buyer = standIn.signUp("9876543210").also { standIn.logIn(it) }
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * Lazy, so the wait for the feed runs inside the test, not while the test instance is built.
     */
    private val feed: ProductFragment by lazy {
        idleUntil { (home.fragmentNavigator?.currentFragment as? ProductFragment)?.view != null }
        home.fragmentNavigator?.currentFragment as ProductFragment
    }

    @After
    fun stop() = standIn.stop()

    /** The rows of a list, all laid out on a tall screen (so the last row asks for the next page). */
    private fun rows(list: RecyclerView): List<View> {
        // A 30000-high layout gives every row a holder. An off-screen row would have none and drop
        // out of the result.
        laidOut(list, 30000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The offer prices of the feed's cards, top to bottom (each product of the catalogue has its own price). */
    private fun prices(): List<Int> = rows(feed.binding.recyclerView)
        .mapNotNull { it.findViewById<TextView>(R.id.tv_cost_price)?.text?.toString()?.substringAfter("₹")?.toInt() }

    /** Taps the level filter tile of that name, in the applied row (L1) or the row of choices (L2). */
    private fun tapTile(rowId: Int, name: String) {
        // Row 0 of the feed is the header holding both tile rows, which are lists in their own
        // right.
        val tiles = rows(rows(feed.binding.recyclerView)[0].requireViewById(rowId))
        tiles.first { it.requireViewById<TextView>(R.id.tv_name).text.toString() == name }.performClick()
    }

    private inline fun <reified T : DialogFragment> sheet(): T? =
        (feed.childFragmentManager.fragments.firstOrNull { it is T } as T?)?.takeIf { it.view != null }

    /** Taps the row of that text in the open sheet's list. */
    private fun tapInSheet(sheet: DialogFragment, text: String) =
        rows(sheet.requireView().requireViewById(R.id.recyclerView)).first { (it as TextView).text.toString() == text }.performClick()

    @Test
    fun headerShowsThePageLoadShopAndLaterPagesAreAppended() {
        val page = standIn.get("onpageload", buyer.token).getAsJsonObject("data")
        idleUntil { feed.binding.tvTitle.text.isNotEmpty() }
        assertEquals(page.get("shopName").asString, feed.binding.tvTitle.text.toString())
        assertEquals(page.get("owner").asString, feed.binding.tvSubTitle.text.toString())
        // the 12 products come in two pages, most popular first
        idleUntil { prices().size == 12 }
        // This popularity order is the catalogue's; the prices are unique, so they identify the
        // products.
        assertEquals(listOf(249, 449, 1199, 329, 549, 599, 399, 799, 699, 899, 279, 2299), prices())
    }

    @Test
    fun sortSheetReloadsFromPageOneInTheChosenOrder() {
        idleUntil { prices().size == 12 }
        // Row 1 of the feed holds the sort control.
        rows(feed.binding.recyclerView)[1].requireViewById<View>(R.id.tv_sort).performClick()
        idleUntil { sheet<SortBottomDialogFragment>() != null }
        tapInSheet(sheet<SortBottomDialogFragment>()!!, "Price: Low to High")

        // The sheet must be closed and all 12 products reloaded in ascending order before the
        // label is checked.
        idleUntil { sheet<SortBottomDialogFragment>() == null && prices().size == 12 && prices() == prices().sorted() }
        assertEquals("Price: Low to High",
            rows(feed.binding.recyclerView)[1].requireViewById<TextView>(R.id.tv_sort).text.toString())
    }

    @Test
    fun levelTilesNarrowTheListAndTheAppliedOneStepsBack() {
        idleUntil { prices().isNotEmpty() }
        tapTile(R.id.recyclerViewL2, "Women")
        // Women narrows to 6 products, and Kurtis within it to 3.
        idleUntil { prices().size == 6 }
        tapTile(R.id.recyclerViewL2, "Kurtis")
        idleUntil { prices().size == 3 }
        assertEquals(listOf(449, 599, 799), prices())

        // Kurtis, the applied second level, steps back to Women
        tapTile(R.id.recyclerViewL1, "Kurtis")
        idleUntil { prices().size == 6 }
        // Stepping back gives the same 6 Women products as the first tap.
        assertEquals(listOf(449, 1199, 599, 799, 899, 2299), prices())
    }

    @Test
    fun moreSheetAppliesTheChosenFilter() {
        idleUntil { prices().isNotEmpty() }
        tapTile(R.id.recyclerViewL2, "More")
        idleUntil { sheet<FilterL3MoreBottomDialog>() != null }
        tapInSheet(sheet<FilterL3MoreBottomDialog>()!!, "Men")

        idleUntil { sheet<FilterL3MoreBottomDialog>() == null && prices().size == 4 }
        // Only the four products filed under Men remain, in feed order.
        assertEquals(listOf(249, 549, 399, 699), prices())
    }
}
