/*
 * Hosts one fragment inside the standard frame of the base layout. The fragment is picked by the
 * "fragId" int extra, and the nested "bundle" extra becomes its arguments. initNavigator must run
 * before the push, which goes through the base activity's fragmentNavigator.
 */
package com.app.feature.common

import android.os.Bundle
import app.util.CrashLogger
import base.activities.BaseActivity
import com.app.R
import com.app.ui.navigation.Navigator
import com.app.databinding.ProgressFrameBinding

class StandardActivity : BaseActivity(){

    lateinit var binding: ProgressFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingBase as ProgressFrameBinding
        // When the extra is absent, -1 is what reaches Navigator.getFragment.
        val fragId = intent.getIntExtra("fragId", -1)
        initNavigator(this, binding.standardFrame.id)

        val fragment = Navigator.getFragment(fragId)
        intent.extras?.let { bundle ->
            bundle.getBundle("bundle")?.let { inner ->
                fragment.arguments = inner
            }
        }

        // A failed push is logged with both class names instead of letting the exception escape
        // onCreate.
        try {
            fragmentNavigator?.pushFragment(fragment, fragment::class.java.simpleName)
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(StandardActivity::class.java.simpleName, fragment::class.java.simpleName, e)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_standard
    }
}
