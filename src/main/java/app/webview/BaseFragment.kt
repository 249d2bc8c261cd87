package app.webview

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.CrashLogger
import app.util.GsonHelper
import app.util.SessionManager
import app.util.StringUtils
import app.util.DialogUtils
import base.activities.BaseActivity
import com.app.feature.home.HomeActivity
import com.app.models.UpdateAvailable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment : Fragment(), InstallStateUpdatedListener {
    open val screenName: String
        get() = ""

    open val subtitle: String
        get() = ""

    /**
     * Every requested permission must be granted; an empty result map also counts as granted,
     * because all() is true on an empty collection.
     */
    private val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allPermissionsGranted = permissions.values.all { it }
        // Any denied permission falls here, even if others were granted.
        if (allPermissionsGranted) {
            onPermissionGranted()
        } else {
            DialogUtils.showToast(context, "Permission not granted")
        }
    }

    open fun onPermissionGranted() {}

    private var showTitle: Boolean = false

    private var appUpdateManager: g.a.b.d.a.a.b? = null
    private var immediateUpdateRequested = false

    private val installStateListener = object : InstallStateUpdatedListener {
        override fun h(state: InstallState) {
            // 11: the update has been downloaded
            if (state.d() == 11) {
                showUpdateDownloadedSnackbar()
            } else {
                CrashLogger.logDebugMessage(LOG_TAG, "InstallStateUpdatedListener: state: ${state.d()}")
            }
            activity?.let {
                val eventParams = HashMap<String, String>()
                eventParams["type"] = when (state.d()) {
                    1 -> "PENDING"
                    2 -> "DOWNLOADING"
                    11 -> "DOWNLOADED"
                    4 -> "INSTALLED"
                    5 -> "FAILED"
                    6 -> "CANCELED"
                    else -> "UNKNOWN"
                }
            }
        }
    }

    private fun checkForAppUpdate(context: Context) {
        appUpdateManager = g.a.b.d.a.a.c.a(context)
        appUpdateManager?.c(installStateListener)

        appUpdateManager?.b()?.b(
            object : OnSuccessListener<g.a.b.d.a.a.a> {
                override fun b(appUpdateInfo: g.a.b.d.a.a.a) {
                    // The force path is checked first. forceUpdate is set in W0 from the
                    // "updatenote" ACTION, and this file only ever sets it to true.
                    if (appUpdateInfo.q() == 2 && SessionManager.requireInstance().getBooleanPref("forceUpdate")) {
                        startImmediateUpdate(appUpdateInfo)
                    } else if (appUpdateInfo.q() == 2 && appUpdateInfo.f() != null) {
                        val updateAvailability = appUpdateInfo.f()
                        val daysNotUpdated = (updateAvailability ?: 0).toLong()
                        val sessionManager = SessionManager.requireInstance()
                        // DAYS_FOR_FLEXIBLE_UPDATE is a growing threshold. Example: with a
                        // threshold of 0 and f() at 3, the flexible path starts and the threshold
                        // becomes 2. Later checks need f() >= 2, and each trigger adds 2 more. It
                        // drops back to 0 once state 11 is seen.
                        if (daysNotUpdated >= sessionManager.getLongPref("DAYS_FOR_FLEXIBLE_UPDATE")) {
                            // The threshold is raised before the start call, so it stays raised
                            // even if the start throws.
                            sessionManager.putSessionLong(
                               (sessionManager.getLongPref("DAYS_FOR_FLEXIBLE_UPDATE") + 2),
                                "DAYS_FOR_FLEXIBLE_UPDATE"
                            )
                            startFlexibleUpdate(appUpdateInfo)
                        }
                    }
                }
            })
    }

    private fun showUpdateDownloadedSnackbar() {
        val activity = activity ?: return
        appUpdateManager?.e(this)
        // The snackbar is anchored to the host's current fragment, not to this one. Nothing is
        // shown if the activity is not a FragmentHost or has no current fragment view.
        val view = asFragmentHost(activity)?.getCurrentFragment()?.view ?: return
        val snackbar = Snackbar.W(
            view,
            "An update has been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // appUpdateManager is read when the action is tapped. If b1 has already cleared it, the
        // tap does nothing.
        snackbar.Y("RELOAD") { appUpdateManager?.a() }
        snackbar.M()
    }

    private fun startFlexibleUpdate(appUpdateInfo: g.a.b.d.a.a.a) {
        try {
            // The flag is cleared so that r1 does not resume this run on the immediate path.
            immediateUpdateRequested = false
            activity?.let {
                appUpdateManager?.d(
                    appUpdateInfo,
                    0,
                    it,
                    82)
            }
        } catch (e: IntentSender.SendIntentException) {
            CrashLogger.recordError(e)
        }
    }

    private fun startImmediateUpdate(appUpdateInfo: g.a.b.d.a.a.a) {
        try {
            // The flag is set before the call and even when activity is null. It lives only in
            // this instance.
            immediateUpdateRequested = true
            activity?.let {
                appUpdateManager?.d(
                    appUpdateInfo,
                    1,
                    it, 83
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            CrashLogger.recordError(e)
        }
    }

    protected fun requestStoragePermissions() {
        permissionLauncher.a(
            arrayOf(
               android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
               android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    fun hideKeyboard() {
        // If nothing has focus, currentFocus is null and no call is made.
        if (activity != null && isAdded) {
            hideKeyboardForView(activity!!.currentFocus)
        }
    }

    protected fun hideKeyboardForView(view: View?) {
        // A view without a window token is not attached, so nothing is done.
        if (view != null && view.windowToken != null) {
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun hideProgressBar() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideProgressBar()
        }
    }

    fun logHiddenFromUser() {
        CrashLogger.logErrorMessage(BaseFragment::class.java.simpleName, "onHiddenFromUser")
    }

    /**
     * Reaching state 11 here resets the flexible-update threshold to 0, so the next update is
     * offered without waiting.
     */
    override fun h(installState: InstallState) {
        if (installState.d() == 11) {
            SessionManager.requireInstance().putSessionLong(0, "DAYS_FOR_FLEXIBLE_UPDATE")
            showUpdateDownloadedSnackbar()
        }
    }

    fun logVisibleToUser() {
        CrashLogger.logErrorMessage(BaseFragment::class.java.simpleName, "onVisibleToUser")
    }

    protected fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    open fun setupToolbar(toolbar: Toolbar) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.n0(toolbar)
            val actionBar = activity.g0()
            // This passes false on HomeActivity, which matches k1 ignoring the home item there.
            actionBar?.t(activity !is HomeActivity)
            actionBar?.u(true)
        }
    }

    fun showKeyboard() {
        if (activity != null && isAdded) {
            showKeyboardForView(activity!!.currentFocus)
        }
    }

    protected fun showKeyboardForView(view: View?) {
        if (view != null && view.windowToken != null) {
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }

    override fun W0(bundle: Bundle?) {
        super.W0(bundle)
        j2(showTitle)
        val activity = activity
        if (activity == null) {
            return
        }
        // Spaces become underscores, e.g. "Order History" gives "Order_History". The default empty
        // screenName skips the analytics event.
        val contentType = screenName.replace(" ", "_")
        if (!StringUtils.instance.isNullOrEmptyOrNullString(contentType)) {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val itemName = javaClass.simpleName

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, contentType)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, itemName)
            mFirebaseAnalytics.a(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        val simpleName = javaClass.simpleName

        val sessionManager = SessionManager.requireInstance()
        if (sessionManager.getBooleanPref("needToken")) {
            // A failure while clearing needToken is only logged, so it does not stop the update
            // check below.
            try {
                sessionManager.putSessionBoolean(false, "needToken")
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }
        // The match is on a substring of the class name, so any class whose name contains these
        // words skips the update note and the update check.
        if (simpleName.contains("BannerFragment") || simpleName.contains("SearchFragment")) {
            return
        }
        val updateJson = sessionManager.getSessionString("updatenote")
        if (!StringUtils.instance.isNullOrEmptyOrNullString(updateJson)) {
            val updateAvailable =
                GsonHelper.instance.fromJson<UpdateAvailable>(updateJson, UpdateAvailable::class.java, "")
            // The match ignores case, so "Force" or "FORCE_UPDATE" both set forceUpdate.
            if (updateAvailable?.ACTION?.contains("FORCE", true) == true) {
                sessionManager.putSessionBoolean(true, "forceUpdate")
            }
        }
        // Each pass builds a new manager and registers the listener again. b1 is where it is
        // unregistered.
        activity.applicationContext?.let { checkForAppUpdate(it) }
    }

    protected fun showProgressBar() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showProgressBar()
        }
    }

    fun updateActionBar() {
        val contentType = screenName
        if (!StringUtils.instance.isNullOrEmptyOrNullString(contentType)) {
            val activity = activity
            if (activity == null || activity !is BaseActivity) {
                return
            }
            val actionBar = activity.g0() ?: return
            // The subtitle is parsed as HTML. An empty subtitle clears any previous one.
            if (showTitle) {
                actionBar.y(contentType)
                if (!StringUtils.instance.isNullOrEmptyOrNullString(subtitle)) {
                    actionBar.x(StringUtils.instance.fromHtml(subtitle))
                } else {
                    actionBar.x(null)
                }
                actionBar.A()
            } else {
                actionBar.k()
            }
        }
    }

    override fun b1() {
        // Once the manager is cleared, the check in r1 does nothing until W0 creates a new one.
        appUpdateManager?.e(installStateListener)
        appUpdateManager = null
        super.b1()
    }

    override fun k1(item: MenuItem): Boolean {
        val itemId = item.itemId
        // On HomeActivity the home item is still consumed (true is returned) but does nothing.
        // Other items go to super.
        if (itemId == android.R.id.home) {
            if (activity !is HomeActivity) {
                activity?.onBackPressed()
            }
        } else {
            return super.k1(item)
        }
        return true
    }

    override fun m1() {
        super.m1()
    }

    override fun r1() {
        super.r1()
        appUpdateManager?.b()?.b(
            object : OnSuccessListener<g.a.b.d.a.a.a> {
                override fun b(appUpdateInfo: g.a.b.d.a.a.a) {
                    if (appUpdateInfo.m() == 11) {
                        SessionManager.requireInstance().putSessionLong(0, "DAYS_FOR_FLEXIBLE_UPDATE")
                        showUpdateDownloadedSnackbar()
                    }
                    // Resume an immediate update that is still in progress
                    if (appUpdateInfo.q() == 3 && immediateUpdateRequested) {
                        try {
                            activity?.let {
                                appUpdateManager?.d(
                                    appUpdateInfo,
                                    1,
                                    it,
                                    83
                                )
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            CrashLogger.recordError(e)
                        }
                    }
                }
            })
    }

    interface FragmentHost {
        fun onFragmentReplaced(fragment: BaseFragment, tag: String)

        fun getCurrentFragment(): BaseFragment?

        fun onFragmentNavigated(fragment: BaseFragment, tag: String)
    }

    companion object {
        private val LOG_TAG = BaseFragment::class.java.simpleName

        fun asFragmentHost(activity: FragmentActivity?): FragmentHost? {
            return activity as? FragmentHost
        }
    }
}
