/*
 * Keeps a stack of fragment names alongside the FragmentManager back stack and uses it to add, pop
 * and replace fragments in one container. Each fragment is added with the same string as both its
 * tag and its back stack entry name, so fragments can be found again by tag. Adding a fragment
 * tells the current one it is hidden. After each back stack change, the top fragment is told it is
 * visible and the one beneath it that it is hidden. Operations are skipped once the activity is
 * finishing.
 */
package base.activities

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.util.CrashLogger
import app.webview.BaseFragment
import java.util.Stack

class FragmentNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) {
    private var isActive = true
    /**
     * Registered in init for the navigator's whole lifetime. Position 1 is the top entry and
     * position 2 the entry beneath it.
     */
    private val backStackListener: FragmentManager.OnBackStackChangedListener = object : FragmentManager.OnBackStackChangedListener {
        @SuppressLint("RestrictedApi")
        override fun onBackStackChanged() {
            fragmentManager?.run {
                dispatchVisibilityAt(this, RELATIVE_POSITION_ONE, true)
                dispatchVisibilityAt(this, RELATIVE_POSITION_TWO, false)
            }
        }
    }
    /**
     * Pushed only by addFragment and popped only by popCurrentFragment; its top is what
     * currentFragment resolves.
     */
    private val mFragmentNameStack = Stack<String>()

    constructor(activity: FragmentActivity, containerId: Int) : this(
        activity,
        containerId,
        activity.supportFragmentManager
    )

    init {
        fragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    companion object {
        private const val RELATIVE_POSITION_ONE = 1
        private const val RELATIVE_POSITION_TWO = 2
    }

    private fun dispatchVisibilityAt(
        manager: FragmentManager,
        relativePosition: Int,
        visible: Boolean
    ) {
        val backStackCount = manager.backStackEntryCount
        // This needs at least relativePosition entries. With 3 entries and position 2 it reads
        // index 1, and with 1 entry position 2 is skipped.
        if (backStackCount > relativePosition - 1) {
            val backEntry = manager.getBackStackEntryAt(backStackCount - relativePosition)
            val fragment: Fragment? = manager.findFragmentByTag(backEntry.name)
            if (fragment is BaseFragment) {
                dispatchVisibility(fragment, visible)
            }
        }
    }

    private fun addFragment(
        fragment: Fragment,
        name: String
    ) {
        try {
            if (!activity.isFinishing && isActive) {
                // The outgoing fragment is told it is hidden before the new fragment is committed.
                dispatchVisibility(currentFragment, false)
                with(fragmentManager.beginTransaction()) {
                    add(containerId, fragment, name)
                    addToBackStack(name)
                    commit()
                    mFragmentNameStack.push(name)
                }
            }
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }

    private fun dispatchVisibility(fragment: BaseFragment?, visible: Boolean) {
        if (null == fragment) {
            return
        }

        if (visible) {
            fragment.onFragmentVisible()
        } else {
            fragment.onFragmentHidden()
        }
    }

    private fun popFragmentName() {
        if (!mFragmentNameStack.isEmpty()) {
            mFragmentNameStack.pop()
        }
    }

    private fun popToRoot() {
        if (!activity.isFinishing && isActive) {

            // The count is tracked locally because popBackStack is asynchronous, so the manager's
            // count does not drop until the pops run. With 4 entries this pops 3 times and leaves
            // the root.
            var backStackCount: Int? = fragmentManager?.backStackEntryCount ?: 0
            while (backStackCount!! > 1) {
                popCurrentFragment()
                backStackCount -= 1
            }
        }
    }

    val currentFragment: BaseFragment?
        get() {
            return if (mFragmentNameStack.size > 0) {
                val fragmentName = mFragmentNameStack.peek()
                findFragmentByName(fragmentName)
            } else {
                null
            }
        }

    fun findFragmentByName(name: String): BaseFragment? {
        return if (!activity.isFinishing && isActive) {
            val fragment: Fragment? = fragmentManager.findFragmentByTag(name)
            if (fragment is BaseFragment) {
                fragment
            } else {
                null
            }
        } else {
            null
        }
    }

    fun setRootFragment(
        fragment: BaseFragment,
        fragmentName: String
    ) {
        // With more than one entry the stack is cut back to its root and the given fragment is not
        // added; otherwise the fragment is added on top.
        if (fragmentManager.backStackEntryCount > 1) {
            popToRoot()
        } else {
            addFragment(fragment, fragmentName)
        }
    }

    fun pushFragment(
        fragment: BaseFragment,
        fragmentName: String
    ) {
        addFragment(fragment, fragmentName)
    }

    fun replaceTopFragment(
        fragment: BaseFragment,
        fragmentName: String
    ) {
        // The root entry is never replaced: with one entry or none, the fragment is added instead.
        if (fragmentManager.backStackEntryCount > 1) {
            replaceCurrentFragment(fragment, fragmentName)
        } else {
            addFragment(fragment, fragmentName)
        }
    }

    fun replaceCurrentFragment(
        fragment: BaseFragment,
        fragmentName: String
    ) {
        // Pops before pushing, so fragmentName ends up on top of the name stack.
        popCurrentFragment()
        pushFragment(fragment, fragmentName)
    }

    fun popCurrentFragment() {
        if (!activity.isFinishing && isActive) {
            // On an empty back stack, neither the manager nor the name stack changes.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                popFragmentName()
            }
        }
    }
}
