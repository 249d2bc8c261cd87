/*
 * Shows the profile screen: a toolbar titled with the shop name and a list of four fixed entries
 * handed to ProfileAdapter. The title comes from the session's "name_shop" value, with
 * AppConfig.appName used when that value is empty. A local broadcast receiver is registered in
 * onCreate and unregistered in onDestroy, and it recomputes the name when EarnReceiver reports
 * onAppCreated. The edit menu item shows CreateYourAppFragment on the child fragment manager of
 * the host's current fragment.
 */
package com.app.feature.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.SessionManager
import app.util.StringUtils
import app.webview.BaseFragment
import app.webview.BaseListFragment
import base.activities.BaseActivity
import com.app.AppConfig
import com.app.R
import com.app.databinding.ProfileFragmentBinding
import com.app.feature.earn.fragment.CreateYourAppFragment
import com.app.feature.earn.receiver.EarnReceiver
import com.app.models.profile.ProfileData

class ProfileFragment : BaseListFragment() {
    lateinit var binding: ProfileFragmentBinding
    /**
     * Holds the last computed name, and both getTitle and the receiver overwrite it.
     */
    var shopName = ""

    // Picks up the new shop name once it has been changed
    private val earnReceiver = object : EarnReceiver() {
        override fun onAppCreated() {
            val name = SessionManager.getInstance().getSessionString("name_shop")
            // An empty session value becomes the app name, so a shop with no name yet still gets a
            // title.
            shopName = name.takeIf { it.isNotEmpty() } ?: AppConfig.appName
            updateTitle()
        }
    }

    /**
     * The getter builds a new list on every read, and its keys 1 to 4 are the cases that
     * launchItemScreen handles.
     */
    private val items: ArrayList<ProfileData>
        get() {
            return ArrayList<ProfileData>().apply {
                add(ProfileData(1, R.drawable.ic_icon_order, "Customer Orders"))
                add(ProfileData(2, R.drawable.ic_icon_account, "Orders Placed by You"))
                add(ProfileData(3, R.drawable.ic_icon_heart, "Saved Products"))
                add(ProfileData(4, R.drawable.ic_icon_earnings, "Payment Settings"))
            }
        }

    override fun getTitle(): String {
            val name = SessionManager.getInstance().getSessionString("name_shop")
            shopName = name.takeIf { it.isNotEmpty() } ?: AppConfig.appName
            return StringUtils.instance.capitalizeFirst(shopName)
        }

    override fun getMenuRes(): Int {
        return R.menu.profile_menu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This lets the fragment take part in the options menu, so onOptionsItemSelected receives
        // taps on R.menu.profile_menu.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // With no attached activity, nothing is registered here, and onDestroy likewise skips
        // unregistering.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(earnReceiver, EarnReceiver.createIntentFilter())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(earnReceiver)
        }
        binding.unbind()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_button -> {
                activity?.let {
                    // The dialog is attached to whichever fragment the host reports as current,
                    // not necessarily to this one.
                    val fragment = BaseFragment.findHost(it as BaseActivity)?.getCurrentFragment()
                    if (null != fragment) {
                        val fragmentManager = fragment.childFragmentManager
                        val createYourAppFragment = CreateYourAppFragment.createInstance()
                        val bundle = Bundle()
                        // This header text reaches the dialog under the "name_header" key.
                        bundle.putString("name_header", "Update name. Also changes app name")
                        createYourAppFragment.arguments = bundle
                        createYourAppFragment.show(fragmentManager, "CreateYourAppFragment")
                    }
                }
                // The result comes from super even when the edit tap has been handled here.
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        updateTitle()
        // The list is copied into an ArrayList<Any> because the adapter takes mixed item types.
        binding.profileListView.adapter = ProfileAdapter(ArrayList<Any>(items))
    }
}
