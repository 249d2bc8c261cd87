/*
 * Base activity that injects its dependencies through Dagger, sets up session and crash-reporting
 * context, and passes framework callbacks on to the current fragment or to the image chooser.
 * onCreate injects, initialises SessionManager and builds the back stack listener. onStart
 * attaches that listener and onStop detaches it, so fragments are only notified while the activity
 * is started. Navigation comes from NavigationActivity, and this class reads its
 * fragmentNavigator.
 */
package base.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.AppInfo
import app.util.CrashLogger
import app.util.ImageChooser
import app.util.SessionManager
import app.viewmodel.ViewModelFactory
import app.webview.BaseFragment
import com.app.R
import com.app.factory.viewmodel.TokenRepository
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : NavigationActivity(), HasAndroidInjector {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tokenRepository: TokenRepository

    /**
     * Returned by androidInjector(), so types hosted by this activity can be injected from it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Reset to false in onCreate; while it is false, an empty back stack finishes the activity.
     */
    private var backHandled: Boolean = false
    /**
     * Built on first use with this activity as its host, so an activity that never picks images or
     * asks for permissions never creates it.
     */
    val helper: ImageChooser by lazy { ImageChooser(this) }

    // Notifies the top fragment after a back stack change, finishes the activity once the stack is empty
    private fun registerBackStackListener() {
        backStackListener = FragmentManager.OnBackStackChangedListener {
            try {
                val backStackCount = supportFragmentManager.backStackEntryCount
                if (backStackCount > 0) {
                    // The top entry sits at count - 1, so with 3 entries that is index 2. Its name
                    // serves as the fragment tag, which matches how FragmentNavigator adds
                    // fragments.
                    val backEntry = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
                    val fragment: Fragment? = supportFragmentManager.findFragmentByTag(backEntry.name)
                    if (fragment != null
                        && fragment is BaseFragment
                    ) fragment.onTopOfStack()
                } else if (!backHandled) {
                    finish()
                }
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }
    }

    fun showProgressBar() {
        // The safe call makes this a no-op on layouts that have no indeterminateBar view.
        findViewById<View>(R.id.indeterminateBar)?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        findViewById<View>(R.id.indeterminateBar)?.visibility = View.GONE
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Results reach only the fragment on top of the navigator's name stack, and nothing is
            // forwarded while the navigator is null.
            fragmentNavigator?.currentFragment?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before any fragment
        // that the superclass restores can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This must run before every SessionManager.getInstance() call below.
        SessionManager.init(context = applicationContext)

        backHandled = false
        registerBackStackListener()
        AppInfo.ensureUniqueDeviceId(this)
        // Crash reports and app event logging get user context only for a logged-in session.
        if (SessionManager.getInstance().getBooleanPref("pref_login")) {
            try {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UserName", SessionManager.getInstance().getSessionString("user_full_name"))
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("Mobile", SessionManager.getInstance().getSessionString("user_mobile_no"))
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UserId", SessionManager.getInstance().getLongPref("pref_user_id"))
                FirebaseCrashlytics.getInstance().setUserId(SessionManager.getInstance().getSessionString("user_mobile_no"))
                AppEventsLogger.activateApp(application)
            } catch (e: Exception) {

            }
        }
    }
    
    /**
     * Declared final so that subclasses cannot change how activities are started.
     */
    final override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    @SuppressLint("MissingSuperCall")
    final override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Results are passed on only while helper waits for a permission; it receives the
            // request code and grant results but not the permission names.
            if (helper.isAwaitingPermission) {
                helper.onRequestPermissionsResult(requestCode, grantResults)
            }
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(
                this.javaClass.simpleName,
                "onRequestPermissionsResult",
                e
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Attached here and removed in onStop, so back stack changes made while stopped trigger
        // neither onTopOfStack nor finish.
        backStackListener?.run { supportFragmentManager.addOnBackStackChangedListener(this) }
    }

    override fun onStop() {
        super.onStop()
        backStackListener?.run { supportFragmentManager.removeOnBackStackChangedListener(this) }
        try {
            // Flushes queued app events each time the activity stops.
            AppEventsLogger.newLogger(this).flush()
        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }
    }
}
