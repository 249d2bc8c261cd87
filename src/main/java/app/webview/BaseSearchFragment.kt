/*
 * Base for search screens. It builds the options menu from menuLayoutRes, hides the search and
 * edit items while an action view is expanded, and shows them again on collapse.
 */
package app.webview

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.app.R

abstract class BaseSearchFragment : BaseFragment(), SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    private var searchMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null

    open val menuLayoutRes: Int
        get() = 0

    /**
     * Only called when setShowTitle(true) ran before onActivityCreated.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        menu.clear()
        // The default of 0 inflates nothing, which leaves the menu empty and both items null.
        if (menuLayoutRes > 0) {
            inflater.inflate(menuLayoutRes, menu)
            super.onCreateOptionsMenu(menu, inflater)
            searchMenuItem = menu.findItem(R.id.search_button)
            editMenuItem = menu.findItem(R.id.edit_button)
        }
    }

    /**
     * Final, and always returns true, so subclasses cannot handle a submitted query here.
     */
    final override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(s: String): Boolean {
        return true
    }

    /**
     * Returning true lets the collapse go ahead.
     */
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        editMenuItem?.isVisible = true
        searchMenuItem?.isVisible = true
        return true
    }

    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
        editMenuItem?.isVisible = false
        searchMenuItem?.isVisible = false
        return true
    }
}
