package com.app

import base.activities.BaseActivity
import com.app.feature.earn.fragment.EarnFragment
import com.app.feature.orders.fragment.OrdersFragment
import com.app.feature.product.customview.AppBottomNavigation
import com.app.di.status.ProductFragment
import com.app.saved.SavedFragment

class BottomNavigationListener(private val activity: BaseActivity) :
    AppBottomNavigation.NavigationListener {

    /**
     * Starts at -1 so the first selection, including position 0, always navigates.
     */
    private var selectedPosition: Int = -1

    override fun onItemSelected(navigationItem: AppBottomNavigation.NavigationItem) {

        // Reselecting the current tab does nothing, so its fragment is not rebuilt; only tab 0 with a
        // screen pushed over it (Back from that screen selects tab 0 again) goes back to its root.
        if (selectedPosition == navigationItem.position
            && (navigationItem.position != 0 || activity.supportFragmentManager.backStackEntryCount <= 1)) return
        selectedPosition = navigationItem.position
        when (navigationItem.position) {
            0 -> {
                // The first tab resets the back stack to a single root; the other tabs only swap
                // the top fragment.
                activity.fragmentNavigator?.setRootFragment(
                    ProductFragment.newInstance(), "Product"
                )
            }

            1 -> {
                activity.fragmentNavigator?.replaceTopFragment(
                    SavedFragment.newInstance(), "Saved"
                )
            }

            2 -> activity.fragmentNavigator?.replaceTopFragment(
                OrdersFragment.newInstance(), "Orders"
            )

            3 -> activity.fragmentNavigator?.replaceTopFragment(
                EarnFragment.newInstance(), "EarnFragment"
            )
        }
    }
}
