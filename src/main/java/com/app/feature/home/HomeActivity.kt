/*
 * Home screen that either shows the login sheet or, for a logged-in user, selects the first tab
 * and acts on deep-link or push data in the launch intent. navigationIndex starts at -1 and is set
 * to 0 the first time navigation begins, either in onCreate or when the login receiver reports
 * step 2, so intent data is handled once. The login receiver is registered only between onStart
 * and onStop. On the main screens, leaving with back takes a second press within five seconds.
 */
package com.app.feature.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.CrashLogger
import app.util.DialogUtils
import app.util.GsonHelper
import app.util.SessionManager
import app.util.ImageUtil
import app.util.StringUtils
import base.activities.BaseActivity
import com.app.BottomNavigationListener
import com.app.R
import com.app.AppConfig
import com.app.databinding.HomeBinding
import com.app.ui.navigation.Navigator
import com.app.di.status.ProductFragment
import com.app.feature.earn.fragment.EarnFragment
import com.app.feature.launcher.viewmodel.LauncherViewModel
import com.app.feature.login.fragment.LoginProcessFragment
import com.app.feature.login.receiver.LoginReceiver
import com.app.models.BranchData
import com.app.models.FirebaseMessagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity() {

    lateinit var binding: HomeBinding

    /**
     * -1 means the first tab has not been selected yet, and both start paths check this before
     * acting.
     */
    private var navigationIndex = -1
    /**
     * Stays true for five seconds after the first back press on a main screen.
     */
    private var backPressedOnce: Boolean = false

    private val launcherViewModel: LauncherViewModel by lazy {
        ViewModelProvider(
            this@HomeActivity,
            viewModelFactory
        )[LauncherViewModel::class.java]
    }

    private val mLoginReceiver = object : LoginReceiver() {
        override fun onLoginStep(
            currentStep: Int,
            trueCaller: String?,
            otpDetails: String?,
            otpType: Int
        ) {
            // Step 2 while the index is still -1 ends the login flow here: the background is
            // hidden and intent data is handled as for a logged-in user. A later step 2 finds
            // index 0 and does nothing.
            if (2 == currentStep && navigationIndex == -1) {
                binding.homeBackgroundImage.visibility = View.GONE
                navigationIndex = 0
                binding.navigationMenu.setActiveNavigationIndex(navigationIndex)
                handleIntentData()
            }
        }
    }

    private fun handleBranchData(branchData: BranchData) {
        CrashLogger.logErrorMessage(
            "branchData", branchData.toString()
        )
        // Channel "DEEPLINK", in any letter case, navigates with the custom fields. Otherwise only
        // an isDeepLink of true navigates, using the object and category ids, and any other data
        // is only logged.
        if ("DEEPLINK".equals(branchData.channel, ignoreCase = true)) {
            // page is preferred, and path is used when page fails the StringUtils check.
            var menuData: String? = branchData.page
            if (StringUtils.isNullOrEmptyOrNullString(menuData)) {
                menuData = branchData.path
            }
            Navigator.navigate(
                this,
                menuData,
                branchData.custom_integer,
                branchData.custom_string
            )
        } else if (branchData.isDeepLink == true) {
            var menuData: String? = branchData.page
            if (StringUtils.isNullOrEmptyOrNullString(menuData)) {
                menuData = branchData.path
            }
            Navigator.navigate(
                this, menuData, branchData.objectId, branchData.objectType, branchData.categoryId
            )
        }
    }

    private fun handleFirebaseData(firebaseMessagingData: FirebaseMessagingData) {
        CrashLogger.logErrorMessage(
            "firebaseMessagingData", firebaseMessagingData.toString()
        )
        var actionUrl: String? = null
        // appRedirectUrl wins over redirectUrl. When neither passes the check, actionUrl stays
        // null and no navigation happens.
        if (!StringUtils.isNullOrEmptyOrNullString(firebaseMessagingData.appRedirectUrl)) {
            actionUrl = firebaseMessagingData.appRedirectUrl
        } else if (!StringUtils.isNullOrEmptyOrNullString(firebaseMessagingData.redirectUrl)) {
            actionUrl = firebaseMessagingData.redirectUrl
        }
        if (actionUrl != null) {

            Navigator.navigate(
                this,
                actionUrl,
                firebaseMessagingData.objectId,
                firebaseMessagingData.objectType
            )
        }
    }

    /**
     * Branch data is tried first and the method returns once it parses. fcm_data is read only when
     * branch_data is missing or parses to null.
     */
    fun handleIntentData() {
        val intentExtras = intent?.extras
        if (intentExtras != null) {
            val intentBundle = intentExtras.getBundle("data")
            if (intentBundle != null) {
                var value = intentBundle.getString("branch_data")
                if (value != null) {
                    val branchData =
                        GsonHelper.fromJson(value, BranchData::class.java, "")
                    if (branchData != null) {
                        handleBranchData(branchData)
                        return
                    }
                }
                value = intentBundle.getString("fcm_data")
                if (value != null) {
                    val firebaseMessagingData = GsonHelper.fromJson(
                        value,
                        FirebaseMessagingData::class.java,
                        ""
                    )
                    if (firebaseMessagingData != null) {
                        handleFirebaseData(firebaseMessagingData)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // && binds tighter than ||, so the exit confirmation applies on ProductFragment with
        // AppConfig enabled, or on EarnFragment with it disabled. On any other screen, back
        // selects tab 0 and never exits.
        if (fragmentNavigator?.currentFragment is ProductFragment && AppConfig.isEnabled() || fragmentNavigator?.currentFragment is EarnFragment && !AppConfig.isEnabled()) {
            if (backPressedOnce) {
                super.onBackPressed()
            } else {
                backPressedOnce = true
                DialogUtils.showToast(
                    this,
                    "Please click BACK again to exit"
                )
                // Example: a first press at 0 s shows the toast and a press at 3 s exits. A press
                // at 6 s instead finds the flag reset and shows the toast again.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(5000L)
                    backPressedOnce = false
                }
            }
        } else
            binding.navigationMenu.setActiveNavigationIndex(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingBase as HomeBinding

        // The navigator and the menu listener are set up before either branch below selects a tab.
        initNavigator(this, binding.homeFrame.id)
        binding.navigationMenu.setOnNavigationItemChangedListener(BottomNavigationListener(this))

        val sessionManager = SessionManager.requireInstance()
        val isLoggedIn = sessionManager.getBooleanPref("pref_login")
        // For a logged-out user, only a referral is saved here. The intent is acted on later, when
        // mLoginReceiver sees step 2.
        if (!isLoggedIn) {
            val intentExtras = intent?.extras
            if (intentExtras != null) {
                val intentBundle = intentExtras.getBundle("data")
                if (intentBundle != null) {
                    val value = intentBundle.getString("branch_data")
                    if (value != null) {
                        val branchData =
                            GsonHelper.fromJson(value, BranchData::class.java, "")
                        // Only a branch link to the "earn" page records the referrer, and a
                        // missing objectId is stored as 0.
                        if (branchData != null && "earn".equals(branchData.page, ignoreCase = true)) {
                            val userId = branchData.objectId
                            sessionManager.putSessionLong(userId ?: 0L, "referredByUserId")
                        }
                    }
                }
            }
            binding.homeBackgroundImage.visibility = View.VISIBLE

            val imageUrl =
                SessionManager.requireInstance().getRememberString("backgroundImage")
            ImageUtil.getInstance().loadImage(
                imageUrl,
                binding.homeBackgroundImage
            )

            LoginProcessFragment.createInstance().show(supportFragmentManager, "LoginProcessFragment")
        } else if (navigationIndex == -1) {
            navigationIndex = 0
            binding.navigationMenu.setActiveNavigationIndex(navigationIndex)
            handleIntentData()
        }

        // Runs on both paths, whether or not the user is logged in.
        launcherViewModel.initialize(this, true)
    }

    override fun getLayoutResource(): Int = R.layout.activity_home

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so login steps broadcast while the activity
        // is stopped are not received.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mLoginReceiver, LoginReceiver.createIntentFilter())
    }

    override fun onStop() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.unregisterReceiver(mLoginReceiver)
        super.onStop()
    }
}
