/*
 * Shows stored notifications in a list screen and hides the host's bottom navigation while
 * attached. The view model is scoped to the activity, and its LiveData is observed with the view's
 * lifecycle. Each non-null emission either shows an empty-state message or replaces the list
 * adapter with a fresh one. The toolbar back icon pops the back stack, and onDetach shows the
 * navigation menu again.
 */
package com.app.di.local

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.util.CrashLogger
import app.viewmodel.ViewModelFactory
import app.webview.BaseListFragment
import com.app.R
import com.app.databinding.SavedBinding
import com.app.feature.home.HomeActivity
import com.app.models.notification.NotificationData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NotificationFragment : BaseListFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach, so viewModel must not be read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: SavedBinding
    /**
     * Built against the activity, so fragments in the same activity share one
     * NotificationViewModel.
     */
    val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NotificationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready for every later lifecycle
        // step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        if(activity is HomeActivity){

            // The activity is the receiver inside with, so binding.navigationMenu refers to the
            // host's menu rather than this fragment's SavedBinding.
            with(activity as HomeActivity){
                binding.navigationMenu.isVisible = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)

        setupViews()

        with(binding) {
            toolbar.apply {
                navigationIcon = ContextCompat.getDrawable(view.context, R.drawable.ic_icon_back)
                setNavigationOnClickListener {
                    // Does nothing once the fragment is detached and activity is null.
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }

        try {
            // Observing with the view as owner drops the observer with the view, so a recreated
            // view does not add a second one.
            viewModel.notifications.observe(viewLifecycleOwner, {

                // Null emissions are skipped, which leaves the last shown state on screen.
                if (it != null) {

                    try {

                        // An empty list hides the RecyclerView and shows the no-notification text
                        // in tvError.
                        if (it.isEmpty()) {

                            binding.recyclerView.isVisible = false

                            with(binding.tvError) {
                                text = getString(R.string.no_notification)
                                isVisible = true
                            }

                        } else {

                            binding.tvError.isVisible = false
                            binding.recyclerView.isVisible = true

                            // A new adapter over a copy of the list is set on every emission, so
                            // the rows always show the latest data.
                            val adapter = NotificationAdapter(
                                it.toMutableList() as ArrayList<NotificationData>
                            )
                            binding.recyclerView.adapter = adapter

                        }

                    } catch (e: Exception) {
                        // Errors while rendering one emission are only logged, and the observer
                        // stays registered for the next emission.
                        CrashLogger.recordError(e)
                    }

                }
            })
        } catch (e: Exception) {
            // Catches failures while registering the observer.
            CrashLogger.recordError(e)
        }
    }

    override fun onDetach() {
        super.onDetach()

        // show the bottom navigation menu again
        if(activity is HomeActivity){

            with(activity as HomeActivity){
                binding.navigationMenu.isVisible = true
            }
        }
    }

    override fun getTitle(): String = getString(R.string.title_notification)


    companion object {
        val TAG: String = NotificationFragment::class.java.simpleName

        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

}
