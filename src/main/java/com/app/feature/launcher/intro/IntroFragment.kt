/*
 * Shows the intro layout through data binding. The binding is inflated in onCreateView and unbound
 * in onDestroyView, and the fragment declares no options menu.
 */
package com.app.feature.launcher.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.webview.BaseFragment
import com.app.databinding.FragmentIntroBinding

class IntroFragment : BaseFragment() {
    lateinit var binding: FragmentIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinding before super releases the view binding when the view is torn down.
        binding.unbind()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): IntroFragment {
            return IntroFragment()
        }
    }
}
