/*
 * Exercises product cards on the search and saved screens, with one buyer signed up and logged in
 * when the test instance is built. search opens fragId 5, types the query, moves the main looper
 * on three seconds, taps the search icon and waits for products. The helpers read items straight
 * from ProductAdapter and look up view holders by position after laidOut. The tests check which
 * ids a query returns and the no-match message, that tapping a card's second thumbnail opens
 * CarouselDialogFragment on that image, that a long title ends in read more and opens the full
 * text, and that the wishlist heart updates the card, the server's wishlist and the saved screen
 * (fragId 3).
 */
package com.app.search

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.R
import com.app.di.status.CarouselDialogFragment
import com.app.di.status.ReadMoreBottomDialog
import com.app.feature.common.StandardActivity
import com.app.models.product.Product
import com.app.saved.SavedFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.app.testing.StandIn.Companion.laidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * The product cards on the stand-in backend: search (P8), the card's carousel and read-more sheet
 * (P4, P5), the wishlist heart on card and server (P6) and the saved products screen (P7).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductCardTest {

    private val standIn = StandIn()
    /**
     * Runs at field initialisation, so every test starts logged in as this buyer before any screen
     * opens.
     */
    private val buyer = standIn.signUp("9876543210").also { standIn.logIn(it) }

    @After
    fun stop() = standIn.stop()

    /** The ids of the saved products as the server holds them. */
    private fun savedOnServer(): List<Long> =
        standIn.get("product/wishlist?pageNo=1", buyer.token).getAsJsonObject("data").getAsJsonArray("products")
            .map { it.asJsonObject.get("id").asLong }

    private fun open(fragId: Int): StandardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", fragId).putExtra("bundle", Bundle())
        return Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
    }

    private fun products(list: RecyclerView): List<Product> {
        laidOut(list)
        // The as? cast with mapNotNull drops every adapter item that is not a Product, so the
        // result can be shorter than itemCount and its indexes need not match adapter positions.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.adapter!!.let { a -> (a as com.app.feature.product.adapter.ProductAdapter).items[it] as? Product } }
    }

    /**
     * Searches the adapter's items themselves, so the result is an adapter position usable with
     * findViewHolderForAdapterPosition; it is -1 if the id is absent.
     */
    private fun indexOf(list: RecyclerView, id: Long) =
        (list.adapter as com.app.feature.product.adapter.ProductAdapter).items.indexOfFirst { (it as? Product)?.id?.toLong() == id }

    private fun card(list: RecyclerView, position: Int): View {
        // products is called here only so that laidOut runs and the holder at position exists.
        products(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun search(query: String): Pair<StandardActivity, SearchFragment> {
        val activity = open(5)
        val screen = activity.supportFragmentManager.fragments.first { it is SearchFragment } as SearchFragment
        screen.binding.etSearch.setText(query)
        // The main looper is moved on 3000 ms after typing, so any delayed work the text queued
        // runs before the search icon is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(3000, TimeUnit.MILLISECONDS)
        screen.binding.ivNavSearch.performClick()
        idleUntil { products(screen.binding.recyclerView).isNotEmpty() }
        return activity to screen
    }

    /**
     * Looks only among the host's child fragments, which is where the carousel and read-more
     * dialogs are looked for.
     */
    private inline fun <reified T : Fragment> shown(host: Fragment): T? =
        host.childFragmentManager.fragments.firstOrNull { it is T } as T?

    @Test
    fun searchListsTheProductsMatchingTheQuery() {
        val (_, screen) = search("kurti")
        // Sorted, because the order in which the server returns the products is not asserted.
        assertEquals(listOf(101L, 102L, 103L), products(screen.binding.recyclerView).map { it.id!!.toLong() }.sorted())
        assertEquals(View.GONE, screen.binding.tvError.visibility)
        // no match: the server's message above the products it lists instead
        val none = search("velvet").second.binding
        assertEquals(View.VISIBLE, none.tvError.visibility)
        assertEquals("No products match \"velvet\"", none.tvError.text.toString())
    }

    @Test
    fun carouselOpensAtTheTappedImageAndLongTitleIsCutWithReadMore() {
        val (_, screen) = search("maxi dress")
        val list = screen.binding.recyclerView
        // Product 112 is located by id, since its position depends on the results.
        val position = indexOf(list, 112)
        val item = card(list, position)
        val pager = item.findViewById<ViewPager2>(R.id.viewPager_thumb)!!
        // The counter starts at 1/2, the first of two images.
        assertEquals("1/2", item.findViewById<TextView>(R.id.tv_counter)!!.text.toString())
        // ViewPager2's first child is its internal RecyclerView, so the holder at position 1 is
        // the second image.
        val thumbs = pager.getChildAt(0) as RecyclerView
        thumbs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { shown<CarouselDialogFragment>(screen)?.view != null }
        val zoom = shown<CarouselDialogFragment>(screen)!!.requireView().findViewById<ViewPager2>(R.id.viewPager_thumb)!!
        assertEquals(2, zoom.adapter!!.itemCount)
        // currentItem 1 means the carousel opened on the tapped second image and not on the first.
        assertEquals(1, zoom.currentItem)

        val title = card(list, position).findViewById<TextView>(R.id.tv_title)!!
        idleUntil { title.text.endsWith("read more") }
        title.performClick()
        idleUntil { shown<ReadMoreBottomDialog>(screen)?.view != null }
        val whole = ((list.adapter as com.app.feature.product.adapter.ProductAdapter).items[position] as Product).titleText!!
        // The full title is longer than 200 characters and the card does not show it whole, so the
        // cut really happened.
        assertTrue(whole.length > 200 && !title.text.contains(whole))
        assertEquals(whole,
            shown<ReadMoreBottomDialog>(screen)!!.requireView().findViewById<TextView>(R.id.tv_content)!!.text.toString())
    }

    @Test
    fun heartSavesOnCardAndServerAndSavedScreenListsIt() {
        val (_, screen) = search("polo")
        val at = indexOf(screen.binding.recyclerView, 109)
        val heart = card(screen.binding.recyclerView, at).findViewById<ImageView>(R.id.iv_wishlist)!!
        heart.performClick()
        idleUntil {
            // The card is fetched again on each check, and both the heart's drawable resource and
            // the server's wishlist holding only 109 must agree.
            shadowOf(card(screen.binding.recyclerView, at).findViewById<ImageView>(R.id.iv_wishlist)!!.drawable)
                .createdFromResId == R.drawable.ic_wishlist_selected && savedOnServer() == listOf(109L)
        }

        val saved = open(3).supportFragmentManager.fragments.first { it is SavedFragment } as SavedFragment
        idleUntil { products(saved.binding.recyclerView).map { it.id!!.toLong() } == listOf(109L) }
        assertEquals(View.GONE, saved.binding.tvError.visibility)
        // Tapping the heart on the saved screen's card must remove the product from the server's
        // wishlist.
        card(saved.binding.recyclerView, indexOf(saved.binding.recyclerView, 109)).findViewById<View>(R.id.iv_wishlist)!!.performClick()
        idleUntil { savedOnServer().isEmpty() }
        // opened again, the saved screen lists nothing and shows its empty text
        val again = open(3).supportFragmentManager.fragments.first { it is SavedFragment } as SavedFragment
        // A newly opened saved screen has to show its empty text, and its adapter must hold no
        // products.
        idleUntil { again.binding.tvError.visibility == View.VISIBLE }
        assertEquals(again.getString(R.string.no_saved_products), again.binding.tvError.text.toString())
        assertEquals(listOf<Product>(), products(again.binding.recyclerView))
    }
}
