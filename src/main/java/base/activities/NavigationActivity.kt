/*
 * Base activity that binds its layout through data binding and answers navigation requests from
 * hosted fragments through a FragmentNavigator.
 */
package base.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.webview.BaseFragment
import app.webview.BaseFragment.FragmentHost

/**
 * Implements FragmentHost by delegating to fragmentNavigator. Every call is a no-op until
 * initNavigator runs and again after onDestroy.
 */
abstract class NavigationActivity : AppCompatActivity(), FragmentHost {

    var fragmentNavigator: FragmentNavigator? = null
        private set

    /**
     * Set in onCreate from getLayoutResource and unbound in onDestroy, so it must not be read
     * before onCreate or after onDestroy.
     */
    protected lateinit var bindingBase: ViewDataBinding

    protected abstract fun getLayoutResource(): Int

    /**
     * Open so that subclasses can build another navigator; containerId is the view that holds
     * every navigated fragment.
     */
    open fun initNavigator(context: FragmentActivity, containerId: Int) {
        this.fragmentNavigator =
            FragmentNavigator(context, containerId)
    }

    fun pushFragment(fragment: BaseFragment, fragmentName: String) {
        fragmentNavigator?.pushFragment(fragment, fragmentName)
    }

    override fun onFragmentNavigated(fragment: BaseFragment, tag: String) {
        pushFragment(fragment, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so the layout exists before subclass onCreate code
        // continues.
        bindingBase = DataBindingUtil.setContentView(this, getLayoutResource())
    }

    override fun getCurrentFragment(): BaseFragment? {
        return fragmentNavigator?.currentFragment
    }

    fun replaceCurrentFragment(fragment: BaseFragment, fragmentName: String) {
        fragmentNavigator?.replaceCurrentFragment(fragment, fragmentName)
    }

    override fun onFragmentReplaced(fragment: BaseFragment, tag: String) {
        replaceCurrentFragment(fragment, tag)
    }

    override fun onDestroy() {
        // Cleared before unbinding and before super.onDestroy, so any navigation call made during
        // teardown does nothing.
        fragmentNavigator = null
        bindingBase.unbind()
        super.onDestroy()
    }
}
