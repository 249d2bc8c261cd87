package com.app.feature.launcher

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.AppInfo
import app.util.CrashLogger
import app.util.GsonHelper
import base.activities.BaseActivity
import com.app.R
import com.app.feature.home.HomeActivity
import com.app.feature.launcher.intro.IntroFragment
import com.app.feature.launcher.viewmodel.LauncherViewModel
import com.app.models.BranchData
import com.app.models.FirebaseMessagingData
import com.app.models.Resource
import com.app.models.Status
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Launches Home exactly once per Branch result, and finish() then removes this launcher from the
 * back stack.
 */
class AppLauncherActivity : BaseActivity() {
    /** True while the AppStart request is loading and the Branch session has not been started yet */
    var loading: Boolean = false

    /**
     * Lazy-initialized ViewModel created through the activity's ViewModel factory
     */
    private val viewModel: LauncherViewModel by lazy {
        // Created on first access, which is in onStart, so the factory must be ready by then.
        ViewModelProvider(this, viewModelFactory)[LauncherViewModel::class.java]
    }

    // Layout resource used by BaseActivity
    override fun getLayoutResource(): Int = R.layout.activity_launcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigator has to exist before pushFragment, or the safe call quietly skips showing
        // the intro.
        initNavigator(this, R.id.introContainer)
        fragmentNavigator?.pushFragment(
            IntroFragment.newInstance(), "IntroFragment"
        )
    } // onCreate ends here

    /**
     * Replacing the stored intent first lets Branch and launchHome read the new link and fcm_data
     * extras, not the ones from the first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            this.intent = intent
            Branch.getInstance()
                .initSession(Branch.BranchReferralInitListener { json, error ->
                    handleBranchInit(json, error)
                })
        } catch (e: Exception) {
            // Any failure here still sends the user on to Home, so the launcher never stays stuck
            // on the intro screen.
            CrashLogger.recordErrorWithMessage(AppLauncherActivity::class.java.simpleName, "onNewIntent", e)
            launchHome(null)
        }
    }

    /**
     * onStart - called when the activity is started
     * Sets up the LiveData observer for the AppStart API response (success/error/loading)
     * and starts the Branch session once the response arrives.
     */
    override fun onStart() {
        super.onStart()
        // AppStart API result from the ViewModel
        val data = viewModel.appStartResult
        // Observe LiveData from ViewModel
        try {
            // LiveData may replay its last value when observing starts again, but the loading flag
            // stops that from starting Branch a second time.
            data.observe(this, Observer { data: Resource<*>? ->

                if (data != null) {
                    try {
                        when (data.status) {
                            Status.LOADING -> {
                                // Mark that an async operation is in progress
                                loading = true
                            }

                            // The session starts only after LOADING was seen, so a result that
                            // arrives without a loading phase does nothing here.
                            Status.ERROR, Status.SUCCESS -> {
                                if (loading) {
                                    // Clearing the flag before starting the session keeps the
                                    // 3-second fallback from also starting it.
                                    loading = false
                                    // Both success and error initialize the Branch session
                                    Branch.getInstance().initSession(Branch.BranchReferralInitListener { json, error ->
                                        handleBranchInit(json, error)
                                    })
                                }
                            }

                            else -> {}
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordError(e)
                    }
                }
            })
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }


        // Pass device info to the ViewModel
        val deviceInfo = AppInfo.getDeviceInfo(this)
        // Setting device info is what triggers the AppStart request, so the observer is attached
        // before it to catch the LOADING state.
        viewModel.deviceInfo.value = deviceInfo

        // Safety net: If the AppStart request is still loading after 3 seconds,
        // initialize the Branch session anyway
        CoroutineScope(Dispatchers.Main).launch {
            // If no LOADING has been seen by 3000 ms, the flag is still false and this fallback
            // does nothing.
            delay(3000) // 3 seconds timeout
            // Whichever of the observer or this timer reaches the flag first starts Branch, and
            // the other sees false and skips it.
            if (loading) {
                loading = false
                Branch.getInstance()
                    .initSession(Branch.BranchReferralInitListener { json, error ->
                        handleBranchInit(json, error)
                    })
            }
        }
    } // onStart ends here

    /**
     * handleBranchInit - handles deep link data from BranchSDK
     * Three scenarios handled:
     * 1. No error + valid data: Navigate to Home with deep link data
     * 2. No error + no data: Navigate to Home without data
     * 3. Error present: Navigate to Home without data
     * @param branchJson Branch deep link data as JSON object
     * @param error BranchError if initialization failed
     */
    private fun handleBranchInit(
        branchJson: JSONObject?,
        error: BranchError?,
    ) {
        // Check Branch error first - errors should not block navigation
        if (error != null) {
            // Error case: navigate to Home without data
            launchHome(null)
        } else if ((branchJson?.length() ?: 0) > 0) {
            // Success case: Branch data present
            try {
                // Parse JSON to BranchData model for type safety
                val branchData = GsonHelper.fromJson(branchJson.toString(), BranchData::class.java, "")

                // An empty object or a failed parse leads to a plain Home launch, and the raw JSON
                // is still what gets forwarded.
                if (branchData != null) {
                    // Log parsed branch data
                    CrashLogger.logVerbose("Branch data", branchData.toString())

                    // Pass deep link data to Home activity via Bundle
                    val data = Bundle().apply {
                        // The raw JSON string is passed on, not the parsed BranchData, so Home
                        // parses it again itself.
                        putString("branch_data", branchJson.toString())
                    }
                    launchHome(data)
                } else {
                    // Parsing gave no data - navigate to Home without data
                    launchHome(null)
                }
            } catch (e: Exception) {
                // Parsing error - fallback to Home without data
                CrashLogger.logTimberError("LauncherActivity", "setBranchInit BRANCH SDK", e)
                // Navigation continues even when the deep link data can't be read.
                launchHome(null)
            }
        } else {
            // No data case - app opened without deep link data
            launchHome(null)
        }
    }

    /**
     * launchHome - navigates to HomeActivity
     * Handles two scenarios:
     * 1. FCM notification data present: Pass FCM data to Home
     * 2. All other cases: Pass Branch data (or null) to Home
     * @param data Bundle containing deep link data (null if no deep link)
     */
    private fun launchHome(data: Bundle?) {
        // Check if this activity was opened with FCM notification data
        val notificationData = intent?.extras?.getString("fcm_data")?.let {
            // The fcm_data extra is only forwarded when it parses into FirebaseMessagingData,
            // otherwise the Branch path is used.
            GsonHelper.fromJson(
                it,
                FirebaseMessagingData::class.java, ""
            )
        }

        // Notification data takes priority over any Branch deep link data passed in.
        if (notificationData != null) {
            // FCM notification case: Pass notification data to Home activity
            Bundle().apply {
                putString("fcm_data", intent?.extras?.getString("fcm_data"))
            }.also { bundle ->
                Intent(this, HomeActivity::class.java).also { intent ->
                    intent.putExtra("data", bundle)
                    // The same bundle is also passed as the start options argument.
                    startActivity(intent, bundle)
                }
            }
        } else {
            // Regular launch case: Pass Branch data (or null) to Home activity
            Intent(this, HomeActivity::class.java).also { intent ->
                intent.putExtra("data", data)
                startActivity(intent, data)
            }
        }
        // Runs on every path, so Back from Home does not come back to the launcher; with the loading
        // flag cleared, neither the AppStart result nor the 3-second fallback starts Branch again.
        loading = false
        finish()
    }
}
