package com.app.ui.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.webview.BaseFragment
import app.webview.DisplayHtmlFragment
import com.app.feature.cart.fragment.CartFragment
import com.app.feature.common.StandardActivity
import com.app.feature.earn.fragment.BankDetailsFragment
import com.app.feature.home.HomeActivity
import com.app.feature.orders.fragment.AlbumFragment
import com.app.feature.orders.fragment.GalleryFragment
import com.app.feature.orders.fragment.OrderDetailsFragment
import com.app.feature.orders.fragment.OrdersFragment
import com.app.saved.SavedFragment
import com.app.search.SearchFragment

/**
 * Opens the secondary screens in StandardActivity. Each screen has a fragId, carried with its
 * arguments in the Intent extras "fragId" and "bundle"; named targets (from the screens, Branch
 * links and push data) are turned into a fragId and its arguments.
 */
object Navigator {
    /**
     * These ids travel in the "fragId" extra and are read back by getFragment, so each must stay
     * unique. WEB_PAGE has no branch there and opens through the default.
     */
    private const val ORDER_DETAILS = 1
    private const val ORDER_LIST = 2
    private const val SAVED_PRODUCTS = 3
    private const val CART = 4
    private const val SEARCH = 5
    private const val BANK_DETAILS = 6
    private const val WEB_PAGE = 7
    /**
     * ALBUM is public, so code outside Navigator can build an Intent for this screen. Its value
     * must keep matching the ALBUM branch in getFragment.
     */
    const val ALBUM = 11
    private const val GALLERY = 12

    /**
     * The bundle may be null and is stored as given under "bundle".
     */
    fun createIntent(activity: Activity, fragId: Int, bundle: Bundle?): Intent {
        return Intent(activity, StandardActivity::class.java)
            .putExtra("fragId", fragId)
            .putExtra("bundle", bundle)
    }

    /**
     * The screen for a fragId; an unknown id gets the web page screen, which then shows nothing.
     */
    fun getFragment(fragId: Int): BaseFragment {
        return when (fragId) {
            ORDER_DETAILS -> OrderDetailsFragment.newInstance()
            ORDER_LIST -> OrdersFragment.newInstance()
            SAVED_PRODUCTS -> SavedFragment.newInstance()
            CART -> CartFragment.newInstance()
            SEARCH -> SearchFragment.newInstance()
            BANK_DETAILS -> BankDetailsFragment.newInstance()
            ALBUM -> AlbumFragment.newInstance()
            GALLERY -> GalleryFragment.newInstance()
            else -> DisplayHtmlFragment.create()
        }
    }

    /**
     * Opens the screen named by page: id is the order or product id, type the bank screen to
     * show first, header the title of the customer order list; "earn" selects Home's Earn tab; a
     * page that is a link opens as a web page. Unknown names open nothing.
     */
    fun navigate(
        activity: Activity,
        page: String?,
        id: Long? = null,
        type: String? = null,
        categoryId: Long? = null,
        header: String? = null
    ) {
        // Null or blank pages open nothing. Past this check, page is a non-null String.
        if (page.isNullOrBlank()) return
        val bundle = Bundle()
        // Names match in any case, so "Order_Details" works too. The link check below tests the
        // original page, not this lowercased copy.
        val fragId = when (page.lowercase()) {
            "order_details" -> {
                // A missing id is stored as 0 rather than leaving the key out.
                bundle.putLong("order_id", id ?: 0L)
                ORDER_DETAILS
            }
            "order_list" -> ORDER_LIST
            "customer_order_list" -> {
                bundle.putBoolean("customer_request", true)
                bundle.putString("customer_title", header)
                ORDER_LIST
            }
            "bank_details" -> {
                bundle.putString("screen_default_bank", type)
                BANK_DETAILS
            }
            "saved_product" -> SAVED_PRODUCTS
            "earn" -> {
                // The earn page is Home's fourth tab, not a screen of its own.
                (activity as? HomeActivity)?.binding?.navigationMenu?.setActiveNavigationIndex(3)
                // Starts no activity. Outside HomeActivity, "earn" does nothing at all.
                return
            }
            "search_by_id" -> {
                bundle.putLong("id_product", id ?: 0L)
                SEARCH
            }
            else -> {
                if (!page.startsWith("http")) return
                bundle.putString("title", header)
                bundle.putString("link", page)
                WEB_PAGE
            }
        }
        activity.startActivity(createIntent(activity, fragId, bundle))
    }

    /**
     * Uses the same extras as the link branch of navigate, but skips the "http" check. A null url
     * is stored as it is.
     */
    fun openWebPage(title: String?, url: String?, activity: Activity) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("link", url)
        activity.startActivity(createIntent(activity, WEB_PAGE, bundle))
    }
}
