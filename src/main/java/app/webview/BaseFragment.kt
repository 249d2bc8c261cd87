/*
 * Base class for the app's fragments that ties each screen to its host activity: it sets the
 * toolbar title and action bar, shows and hides the keyboard and the progress bar, requests
 * storage permissions, logs screen views and registers push tokens. It also checks for in-app
 * updates through Play Core. onActivityCreated drives the flow. It logs analytics, registers the
 * token when needToken is set and derives forceUpdate from the stored update note, then builds an
 * AppUpdateManager whose update info picks an immediate or flexible flow. Install-state callbacks
 * and onResume show a snackbar once a download has finished, and onDestroy releases the manager.
 * appUpdateManager, immediateUpdateRequested and the SessionManager prefs forceUpdate and
 * DAYS_FOR_FLEXIBLE_UPDATE carry state between these steps.
 */
package app.webview

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.CrashLogger
import app.util.GsonHelper
import app.util.SessionManager
import app.util.StringUtils
import app.util.DialogUtils
import base.activities.BaseActivity
import base.service.AppFirebaseMessagingService
import com.app.feature.home.HomeActivity
import com.app.models.UpdateAvailable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Besides holding installStateListener, the class is an InstallStateUpdatedListener itself. Only
 * its own onStateUpdate resets DAYS_FOR_FLEXIBLE_UPDATE.
 */
abstract class BaseFragment : Fragment(), InstallStateUpdatedListener {
    /**
     * Name of the screen for analytics and for the action bar of screens that call setShowTitle.
     */
    open fun getScreenName(): String = ""

    /**
     * The toolbar title. Screens override the member under the name they use; each one defaults
     * to the one below it, down to getScreenName.
     */
    open fun getTitle(): String? = getScreenName()

    open fun getScreenTitle(): String? = getTitle()

    open fun getToolbarTitle(): String? = getScreenTitle()

    /**
     * Read only by updateActionBar, and only when showTitle is true; it is rendered as HTML there,
     * and an empty value clears the bar's subtitle.
     */
    open val subtitle: String
        get() = ""

    /**
     * Registered as a field initializer so that it exists before the fragment is created. The
     * callback counts the request as granted only if every returned permission is true; an empty
     * result map also counts as granted, since all on an empty collection is true.
     */
    private val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allPermissionsGranted = permissions.values.all { it }
        if (allPermissionsGranted) {
            onPermissionGranted()
        } else {
            DialogUtils.showToast(context, "Permission not granted")
        }
    }

    /**
     * Runs only from the permissionLauncher callback after every requested permission came back
     * granted.
     */
    open fun onPermissionGranted() {}

    /**
     * Read by setHasOptionsMenu in onActivityCreated and by updateActionBar. setShowTitle must run
     * before onActivityCreated for the options menu to follow it.
     */
    private var showTitle: Boolean = false

    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set to true by startImmediateUpdate and to false by startFlexibleUpdate. onResume restarts
     * an in-progress update only while it is true.
     */
    private var immediateUpdateRequested = false

    /**
     * Registered with the manager in checkForAppUpdate and unregistered in onDestroy. A finished
     * download shows the snackbar, and every other status is only logged.
     */
    private val installStateListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            // 11: the update has been downloaded
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDownloadedSnackbar()
            } else {
                CrashLogger.logDebugMessage(LOG_TAG, "InstallStateUpdatedListener: state: ${state.installStatus()}")
            }
            activity?.let {
                val eventParams = HashMap<String, String>()
                eventParams["type"] = when (state.installStatus()) {
                    InstallStatus.PENDING -> "PENDING"
                    InstallStatus.DOWNLOADING -> "DOWNLOADING"
                    InstallStatus.DOWNLOADED -> "DOWNLOADED"
                    InstallStatus.INSTALLED -> "INSTALLED"
                    InstallStatus.FAILED -> "FAILED"
                    InstallStatus.CANCELED -> "CANCELED"
                    else -> "UNKNOWN"
                }
            }
        }
    }

    /**
     * Each call creates a new manager and asks for update info asynchronously. Only a successful
     * result is handled, so a failed query starts no flow.
     */
    private fun checkForAppUpdate(context: Context) {
        appUpdateManager = AppUpdateManagerFactory.create(context)
        appUpdateManager?.registerListener(installStateListener)

        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            object : com.google.android.gms.tasks.OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    // The force path is checked first. forceUpdate is set in onActivityCreated
                    // from the "updatenote" ACTION, and this file only ever sets it to true.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && SessionManager.requireInstance().getBooleanPref("forceUpdate")) {
                        startImmediateUpdate(appUpdateInfo)
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.clientVersionStalenessDays() != null) {
                        // The branch condition already ensured this is non-null; the 0 fallback
                        // only satisfies the nullable type.
                        val updateAvailability = appUpdateInfo.clientVersionStalenessDays()
                        val daysNotUpdated = (updateAvailability ?: 0).toLong()
                        val sessionManager = SessionManager.requireInstance()
                        // DAYS_FOR_FLEXIBLE_UPDATE is a growing threshold. Example: with a
                        // threshold of 0 and a staleness of 3 days, the flexible path starts and the
                        // threshold becomes 2. Later checks need a staleness >= 2, and each trigger adds 2 more. It
                        // drops back to 0 once state 11 is seen.
                        if (daysNotUpdated >= sessionManager.getLongPref("DAYS_FOR_FLEXIBLE_UPDATE")) {
                            // The threshold is raised before the flow starts, so it grows even if
                            // the user declines the flexible update.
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

    /**
     * Anchors on the host's current fragment view, not on this fragment's own view. It does
     * nothing when there is no activity, the activity is not a FragmentHost, or that fragment has
     * no view. With LENGTH_INDEFINITE the snackbar stays until it is dismissed or its action is
     * tapped.
     */
    private fun showUpdateDownloadedSnackbar() {
        val activity = activity ?: return
        appUpdateManager?.unregisterListener(this)
        val view = findHost(activity)?.getCurrentFragment()?.view ?: return
        val snackbar = Snackbar.make(
            view,
            "An update has been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // appUpdateManager is read when the action is tapped. If onDestroy has already cleared it,
        // the tap does nothing.
        snackbar.setAction("RELOAD") { appUpdateManager?.completeUpdate() }
        snackbar.show()
    }

    /**
     * Launches the flexible flow from the hosting activity with request code 82. With no activity
     * attached, nothing starts. A SendIntentException is recorded and not rethrown.
     */
    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // The flag is cleared so that onResume does not resume this run on the immediate path.
            immediateUpdateRequested = false
            activity?.let {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    it,
                    82)
            }
        } catch (e: IntentSender.SendIntentException) {
            CrashLogger.recordError(e)
        }
    }

    /**
     * The flag is set before the activity check, so it stays true even when no activity is
     * attached and no flow starts.
     */
    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            immediateUpdateRequested = true
            activity?.let {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    it, 83
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            CrashLogger.recordError(e)
        }
    }

    /**
     * Results arrive in the permissionLauncher callback. If either permission is refused, a toast
     * is shown and onPermissionGranted is skipped.
     */
    protected fun requestStoragePermissions() {
        permissionLauncher.launch(
            arrayOf(
               android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
               android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Acts on whichever view currently holds focus in the activity; with no focused view, nothing
     * is hidden.
     */
    fun hideKeyboard() {
        if (activity != null && isAdded) {
            hideKeyboardForView(activity!!.currentFocus)
        }
    }

    /**
     * A view without a window token is not attached, so nothing is done. The activity is read with
     * !!, so callers need the fragment to be attached.
     */
    protected fun hideKeyboardForView(view: View?) {
        if (view != null && view.windowToken != null) {
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Only a BaseActivity host has this progress bar, and any other host is left alone.
     */
    protected fun hideProgressBar() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideProgressBar()
        }
    }

    // The screens name the progress bar calls in two more ways; both show or hide the
    // activity's progress bar.
    fun showProgress() = showProgressBar()

    fun hideProgress() = hideProgressBar()

    fun showLoading() = showProgressBar()

    fun hideLoading() = hideProgressBar()

    /**
     * The default only logs the event at error level; subclasses may override it.
     */
    open fun onFragmentHidden() {
        CrashLogger.logErrorMessage(BaseFragment::class.java.simpleName, "onHiddenFromUser")
    }

    /**
     * Ignores every status except a finished download. On that status it resets the
     * flexible-update threshold to 0 before showing the snackbar.
     */
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            SessionManager.requireInstance().putSessionLong(0, "DAYS_FOR_FLEXIBLE_UPDATE")
            showUpdateDownloadedSnackbar()
        }
    }

    /**
     * The default only logs, the same as onFragmentHidden.
     */
    open fun onFragmentVisible() {
        CrashLogger.logErrorMessage(BaseFragment::class.java.simpleName, "onVisibleToUser")
    }

    /**
     * Called by BaseActivity when a back stack change leaves this fragment on top.
     */
    open fun onTopOfStack() {
        // Reapplies the title, subtitle and bar visibility so the bar matches this fragment again.
        updateActionBar()
    }

    /**
     * A call made after onActivityCreated no longer changes the options menu; it only affects
     * later updateActionBar calls.
     */
    protected fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    /**
     * Does nothing unless the host is a BaseActivity. The toolbar becomes the support action bar
     * first, so the bar settings and updateTitle that follow apply to it.
     */
    open fun setupToolbar(toolbar: Toolbar) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setSupportActionBar(toolbar)
            val actionBar = activity.supportActionBar
            // This passes false on HomeActivity, which matches onOptionsItemSelected ignoring the
            // home item there.
            actionBar?.setDisplayHomeAsUpEnabled(activity !is HomeActivity)
            actionBar?.setDisplayShowTitleEnabled(true)
            updateTitle()
        }
    }

    /**
     * Also turns on the up arrow on HomeActivity, but onOptionsItemSelected still consumes that
     * tap there without going back.
     */
    fun showBackButton() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Puts getToolbarTitle on the action bar; an empty title leaves the bar's title as it is.
     */
    fun updateTitle() {
        val title = getToolbarTitle()
        if (!StringUtils.isNullOrEmptyOrNullString(title)) {
            (activity as? AppCompatActivity)?.supportActionBar?.title = title
        }
    }

    /**
     * The default only sets the title through updateTitle.
     */
    open fun setupViews() = updateTitle()

    /**
     * Mirrors hideKeyboard: it uses the activity's focused view, and nothing happens without one.
     */
    fun showKeyboard() {
        if (activity != null && isAdded) {
            showKeyboardForView(activity!!.currentFocus)
        }
    }

    /**
     * The same preconditions as hideKeyboardForView apply: the view needs a window token, and the
     * activity must be attached.
     */
    protected fun showKeyboardForView(view: View?) {
        if (view != null && view.windowToken != null) {
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }

    /**
     * Order matters here. Analytics and token registration run for every screen, but two
     * class-name matches return before the forceUpdate and update-check steps.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Runs before the null-activity return, so the options menu always follows showTitle. A
        // screen that has not called setShowTitle(true) by this point gets no options menu
        // callbacks.
        setHasOptionsMenu(showTitle)
        val activity = activity
        if (activity == null) {
            return
        }
        // Spaces become underscores; for example, "Order History" is logged as Order_History. An
        // empty screen name logs no event.
        val contentType = getScreenName().replace(" ", "_")
        if (!StringUtils.instance.isNullOrEmptyOrNullString(contentType)) {
            // Obtain the FirebaseAnalytics instance.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            // The runtime class name, so each subclass logs its own name as the screen class.
            val itemName = javaClass.simpleName

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, contentType)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, itemName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        val simpleName = javaClass.simpleName

        val sessionManager = SessionManager.requireInstance()
        if (sessionManager.getBooleanPref("needToken")) {
            // A failure while registering or clearing needToken is only logged, so it does not
            // stop the update check below.
            try {
                if (activity is BaseActivity) {
                    AppFirebaseMessagingService.registerPushToken(
                        sessionManager.getSessionString(SessionManager.gcmRegIdKey),
                        activity.tokenRepository
                    )
                }
                // Cleared even when the host is not a BaseActivity and no token was sent, so each
                // setting of the flag gets one attempt.
                sessionManager.putSessionBoolean(false, "needToken")
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }
        // Matches by substring of the runtime class name, so any class whose name contains either
        // word skips the forceUpdate step and the update check.
        if (simpleName.contains("BannerFragment") || simpleName.contains("SearchFragment")) {
            return
        }
        // The note is parsed as UpdateAvailable JSON, and an ACTION containing FORCE in any letter
        // case sets the flag. A missing or non-matching ACTION leaves the stored flag untouched.
        val updateJson = sessionManager.getSessionString("updatenote")
        if (!StringUtils.instance.isNullOrEmptyOrNullString(updateJson)) {
            val updateAvailable =
                GsonHelper.instance.fromJson<UpdateAvailable>(updateJson, UpdateAvailable::class.java, "")
            if (updateAvailable?.ACTION?.contains("FORCE", true) == true) {
                sessionManager.putSessionBoolean(true, "forceUpdate")
            }
        }
        // Each pass builds a new manager and registers the listener again. onDestroy is where it is
        // unregistered.
        activity.applicationContext?.let { checkForAppUpdate(it) }
    }

    protected fun showProgressBar() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showProgressBar()
        }
    }

    /**
     * Does nothing if getScreenName is empty or the host is not a BaseActivity with an action bar.
     * The bar title comes from getScreenName, not from the getToolbarTitle chain. If showTitle is
     * false, the bar is hidden.
     */
    fun updateActionBar() {
        val contentType = getScreenName()
        if (!StringUtils.instance.isNullOrEmptyOrNullString(contentType)) {
            val activity = activity
            if (activity == null || activity !is BaseActivity) {
                return
            }
            val actionBar = activity.supportActionBar ?: return
            if (showTitle) {
                actionBar.title = contentType
                if (!StringUtils.instance.isNullOrEmptyOrNullString(subtitle)) {
                    actionBar.subtitle = StringUtils.instance.fromHtml(subtitle)
                } else {
                    actionBar.subtitle = null
                }
                actionBar.show()
            } else {
                actionBar.hide()
            }
        }
    }

    override fun onDestroy() {
        // Once the manager is cleared, the check in onResume does nothing until onActivityCreated
        // creates a new one.
        appUpdateManager?.unregisterListener(installStateListener)
        appUpdateManager = null
        super.onDestroy()
    }

    /**
     * The home/up item is always consumed and returns true; on HomeActivity nothing else happens.
     * Every other item goes to the default handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            if (activity !is HomeActivity) {
                activity?.onBackPressed()
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Acts only while a manager exists. It catches a download that finished while the fragment was
     * paused. It also reopens an immediate flow when Play reports a developer-triggered update in
     * progress and this fragment started an immediate one.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            object : com.google.android.gms.tasks.OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        // Matches onStateUpdate: a finished download resets the flexible threshold
                        // to 0.
                        SessionManager.requireInstance().putSessionLong(0, "DAYS_FOR_FLEXIBLE_UPDATE")
                        showUpdateDownloadedSnackbar()
                    }
                    // Resume an immediate update that is still in progress
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && immediateUpdateRequested) {
                        try {
                            activity?.let {
                                appUpdateManager?.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.IMMEDIATE,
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

    /**
     * The activity that holds the fragments: onFragmentReplaced replaces the current fragment,
     * onFragmentNavigated pushes a new one on top.
     */
    interface FragmentHost {
        fun onFragmentReplaced(fragment: BaseFragment, tag: String)

        /**
         * Read by showUpdateDownloadedSnackbar to find the view to anchor on; a null result means
         * no snackbar is shown.
         */
        fun getCurrentFragment(): BaseFragment?

        fun onFragmentNavigated(fragment: BaseFragment, tag: String)
    }

    companion object {
        /**
         * Tag for the status logs in installStateListener.
         */
        private val LOG_TAG = BaseFragment::class.java.simpleName

        /**
         * The as? cast returns null both for a null activity and for an activity that does not
         * implement FragmentHost.
         */
        fun findHost(activity: FragmentActivity?): FragmentHost? {
            return activity as? FragmentHost
        }
    }
}
