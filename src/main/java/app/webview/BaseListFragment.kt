package app.webview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.app.R
import com.app.feature.profile.ProfileFragment

/**
 * BaseFragment for the list screens: an options menu from getMenuRes / getMenuResource, the
 * load-more and retry hooks, and a storage permission request that ends in sharePendingItem.
 */
abstract class BaseListFragment : BaseFragment() {
    private var menuEnabled = false

    /**
     * Set before super.onCreate to have the menu shown.
     */
    fun menuEnabled(enabled: Boolean) {
        menuEnabled = enabled
    }

    open fun getMenuRes(): Int = 0

    open fun getMenuResource(): Int = getMenuRes()

    open fun onRetry(id: Int) {}

    /**
     * The list asks for its next page; by default that is a retry of the page load.
     */
    open fun onLoadMore(position: Int) {
        onRetry(position)
    }

    open fun sharePendingItem() {}

    override fun onPermissionGranted() {
        sharePendingItem()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The base sets the menu from its title flag; a screen with a menu of its own keeps it.
        if (menuEnabled || getMenuResource() != 0) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        val menuResource = getMenuResource()
        if (menuResource != 0) {
            inflater.inflate(menuResource, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.profile_button -> {
                findHost(activity)?.onFragmentNavigated(ProfileFragment(), "ProfileFragment")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
