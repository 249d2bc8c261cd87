/*
 * Shows the home product list screen, with a header filled from page-load data and a help button
 * that opens a WhatsApp chat. In onAttach it observes two LiveData streams from the view model,
 * page-load and help, and starts one help query. Later, the help button either uses a number
 * stored in the session or fires the query again. Two flags, numberRequested and loading, tie each
 * help response to the request that caused it, so only a query started by a tap opens WhatsApp.
 * The search and notification buttons hand navigation to the host.
 */
package com.app.di.status

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.webview.BaseFragment
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.FragmentProductBinding
import com.app.di.local.NotificationFragment
import com.app.search.SearchFragment
import com.app.models.Status
import com.app.models.product.OnPageLoad
import app.util.CrashLogger
import app.util.SessionManager
import app.util.WhatsAppSharer
import app.util.DialogUtils
import app.view.click.onClick

class ProductFragment : HomeProductListFragment() {

    companion object{

        fun newInstance() =  ProductFragment()
    }

    /**
     * Set only by a help tap that finds no number in the session; the next help SUCCESS that
     * follows a LOADING clears it and opens WhatsApp.
     */
    var numberRequested = false
    /**
     * Set when the help stream reports LOADING and cleared by the next SUCCESS, which acts only
     * while it is set.
     */
    var loading = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This colour is replaced when onResume sets the status bar colour again.
        activity?.window?.statusBarColor = ContextCompat.getColor(context, R.color.color_ff3e6b)
        // Registration and each callback have their own try blocks, so an exception in either is
        // passed to CrashLogger instead of crashing the screen.
        try {
            viewModel.onPageLoadLiveData
                .observe(
                    this@ProductFragment,
                    Observer { resource ->
                        if (resource != null) {

                            try {
                                when (resource.status) {
                                    Status.SUCCESS -> {
                                        hideLoading()
                                        // Only a SUCCESS whose resource carries nested data
                                        // updates the header; any other SUCCESS just hides the
                                        // loading state.
                                        resource.data?.data?.let{
                                            applyPageLoad(it)
                                        }
                                    }

                                    Status.LOADING -> showLoading()
                                    Status.ERROR -> {
                                        // An error hides the loading state and shows a toast, as
                                        // the help error path does.
                                        hideLoading()
                                        DialogUtils.showToast(
                                            context,
                                            "Please check your internet connection!"
                                        )
                                    }

                                    else -> {}
                                }
                            } catch (e: Exception) {
                                CrashLogger.recordError(e)
                            }
                        }
                    }
                )
        }catch(e: Exception){
            CrashLogger.recordError(e)
        }


        try {
            viewModel.helpLiveData
                .observe(
                    this@ProductFragment,
                    Observer { resource ->
                        if (resource != null) {

                            try {
                                when (resource.status) {
                                    Status.SUCCESS -> {
                                        hideLoading()
                                        // Start-up query: numberRequested is false, LOADING sets
                                        // loading, and SUCCESS clears it and opens nothing. Tap
                                        // with no stored number: numberRequested is true, so the
                                        // same sequence opens WhatsApp. A SUCCESS with no LOADING
                                        // before it leaves loading false and is ignored.
                                        if(loading){
                                            loading = false
                                            resource.data?.data?.apply {
                                                activity?.let {
                                                    if(numberRequested){
                                                        numberRequested = false
                                                        // A null helpNumber is passed as an empty string;
                                                        // helpNumberText is passed as it is.
                                                        WhatsAppSharer.openWhatsAppWebLink(
                                                            it as BaseActivity,
                                                            mobile = helpNumber ?: "",
                                                            text = helpNumberText
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    Status.LOADING -> {showLoading() ; loading = true}
                                    Status.ERROR -> {
                                        hideLoading()
                                        DialogUtils.showToast(
                                            context,
                                            "Please check your internet connection!"
                                        )
                                    }

                                    else -> {}
                                }
                            } catch (e: Exception) {
                                CrashLogger.recordError(e)
                            }
                        }
                    }
                )
        }catch(e: Exception){
            CrashLogger.recordError(e)
        }




        // fetch help data
        numberRequested = false
        // Because numberRequested was just cleared, the response to this start-up query only
        // updates the loading state and opens no chat.
        viewModel.fireHelpQuery()
    }

    private fun applyPageLoad(data: OnPageLoad) {
        with(binding) {
            // Null fields leave the current title or subtitle text unchanged.
            data.shopName?.let { tvTitle.text = it }
            data.owner?.let { tvSubTitle.text = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProductBinding.inflate(inflater, container, false)
        // The list view from this layout is assigned to the inherited recyclerView property.
        recyclerView = binding.recyclerView

        // If findHost returns null, the tap does nothing.
        binding.cvSearch.onClick {
            // navigate to quick search screen
            BaseFragment.findHost(activity)?.onFragmentNavigated(
                fragment = SearchFragment.newInstance(),
                tag = SearchFragment.TAG
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below API 23 (M) the status bar is gray; from API 23 on it is white.
                activity.window?.statusBarColor = ContextCompat.getColor(activity, R.color.gray_AFB0B4)
            } else {
                activity.window?.statusBarColor = ContextCompat.getColor(activity, R.color.white)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // help icon
        binding.cvHelp.onClick {

            // request the number from api or if exists then use it
            val message = SessionManager.requireInstance().getSessionString("whatsapp_message_customer")
            // Both values are read from the session on every tap, not cached in the fragment.
            val sessionNumber = SessionManager.requireInstance().getSessionString("number_customer")

            // A non-empty stored number opens the chat at once with the stored message and makes
            // no query; an empty one falls back to the help query and its flags.
            when(sessionNumber.isNotEmpty()){
                true -> activity?.let { activity ->
                            WhatsAppSharer.openWhatsAppWebLink(
                                activity as BaseActivity,
                                sessionNumber,
                                message
                            )
                        }
                else -> {
                    // The flag must be set before fireHelpQuery so the SUCCESS handler sees the
                    // request.
                    numberRequested = true
                    viewModel.fireHelpQuery()
                }
            }
        }

        // handle toolbar icons
        binding.ivToolbarSubNav.onClick {
            (activity as BaseActivity).fragmentNavigator?.apply {

                // navigate to the notification fragment
                pushFragment(NotificationFragment.newInstance(),
                    NotificationFragment.TAG
                )
            }
        }
    }

}
