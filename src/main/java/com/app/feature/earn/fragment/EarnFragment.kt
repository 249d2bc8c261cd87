/*
 * Shows a paged refer-and-earn list and lets the user share a referral message. onAttach
 * subscribes to two view-model results and requests page 1. Successful pages are flattened into
 * rows that either build an EarnAdapter or are appended to it. While the fragment is started, a
 * local broadcast clears the rows and refetches page 1 with the request flag true. The adapter
 * reports invite and share taps through onResult, and scrolling pauses its players.
 */
package com.app.feature.earn.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.EarnBinding
import com.app.common.callback.ResultListener
import com.app.earn.adapter.EarnAdapter
import com.app.earn.viewmodel.ReferAndEarnViewModel
import com.app.feature.earn.receiver.EarnReceiver
import com.app.models.Status
import com.app.models.UnknownResponse
import com.app.models.earn.EarnSummary
import com.app.models.earn.ReferAndEarnRequest
import app.util.CrashLogger
import app.util.DialogUtils
import app.viewmodel.ViewModelFactory
import app.webview.BaseListFragment
import app.adapter.LoadMoreListener
import dagger.android.support.AndroidSupportInjection

class EarnFragment : BaseListFragment(), LoadMoreListener, ResultListener {

    /**
     * Created on first use, which must come after injection in onAttach has set viewModelFactory.
     */
    private val viewModel: ReferAndEarnViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferAndEarnViewModel::class.java)
    }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: EarnBinding
    /**
     * Filled from the "heading" summary row and returned by getTitle once updateTitle runs.
     */
    private var title: String = ""

    companion object {
        fun newInstance(): EarnFragment {
            return EarnFragment()
        }
    }

    override fun getTitle(): String {
        return title
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before viewModel is first read, since the lazy
        // view model needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val referAndEarnResult = viewModel.referAndEarnResult
        try {
            // Observers are tied to the fragment's own lifecycle, not the view's, so they are
            // added once per attach.
            referAndEarnResult.observe(this, Observer { response ->
                response?.let {
                    try {
                        when (it.status) {
                            Status.LOADING -> {
                                (activity as BaseActivity).showProgressBar()
                            }

                            Status.ERROR -> {
                                (activity as BaseActivity).hideProgressBar()
                            }

                            Status.SUCCESS -> {
                                (activity as BaseActivity).hideProgressBar()
                                val data = it.data
                                data?.let {
                                    val list = mutableListOf<Any>()
                                    // Rows are routed by cartName: "heading" only sets the title,
                                    // "refereeSection" expands into its referee entries, and any
                                    // other row is kept as is. For example, a heading, a
                                    // refereeSection with two referees and one other row give a
                                    // list of three items.
                                    data.summary?.forEach { earnSummary ->
                                        when {
                                            "heading" == earnSummary.cartName -> {
                                                title = earnSummary.heading.toString()
                                                updateTitle()
                                            }

                                            "refereeSection" == earnSummary.cartName -> {
                                                earnSummary.refereeList?.forEach { referral ->
                                                    list.add(referral)
                                                }
                                            }

                                            else -> {
                                                list.add(earnSummary)
                                            }
                                        }
                                    }

                                    // A page that yields no rows changes nothing, and
                                    // viewModel.loading keeps its value.
                                    binding.recyclerView.takeIf {
                                        list.isNotEmpty()
                                    }?.run {
                                        // The first non-empty page builds the adapter from a copy
                                        // of the list; later pages are appended to the same
                                        // adapter.
                                        if (adapter == null) {
                                            adapter = EarnAdapter(
                                                data = ArrayList(list),
                                                earnViewModel = viewModel
                                            ).apply {
                                                this.setListener(this@EarnFragment)
                                                // invite and share buttons report their row here
                                                this.actionListener = this@EarnFragment
                                            }
                                        } else {
                                            (adapter as EarnAdapter).appendItems(list)
                                        }
                                        // Cleared only after rows were added, whether by building
                                        // the adapter or by appending.
                                        viewModel.loading = false
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        CrashLogger.recordError(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            CrashLogger.recordError(ex)
        }

        val paytmNumberResult = viewModel.paytmNumberResult
        try {
            // This result only drives the progress bar and a toast. Its message is cast to
            // UnknownResponse, and a failed cast is caught and logged below.
            paytmNumberResult.observe(this, Observer { response ->
                response?.let {
                    try {
                        when (it.status) {
                            Status.LOADING -> showProgressBar()
                            Status.SUCCESS, Status.ERROR -> {
                                hideProgressBar()
                                response.message?.let {
                                    val message = it as UnknownResponse
                                    // The toast shows for SUCCESS and ERROR alike, whenever the
                                    // message's result is "success".
                                    if ("success" == message.result) {
                                        activity?.let { at ->
                                            DialogUtils.showToast(at, "Updated")
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        CrashLogger.recordError(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            CrashLogger.recordError(ex)
        }

        // first call to fetch the page
        viewModel.fetchPage(ReferAndEarnRequest(false, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        menuEnabled(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A view made again (back from the back stack) gets a new list with no adapter, and the
        // result already seen is not sent again, so page 1 is fetched again for it.
        if (::binding.isInitialized) {
            // Reset before the refetch, as the broadcast handler below also does.
            viewModel.loading = false
            viewModel.fetchPage(ReferAndEarnRequest(false, 1))
        }
        binding = EarnBinding.inflate(inflater, container, false)
        // Each new view gets its own listener, so scrolling this list pauses the adapter's
        // players.
        binding.recyclerView.addOnScrollListener(EarnScrollListener())
        return binding.root
    }

    override fun onDestroyView() {
        // Players are released before unbinding, while the list still holds the adapter.
        binding.recyclerView.apply {
            when(adapter){
                is EarnAdapter -> {
                    (adapter as EarnAdapter).releasePlayers()
                }
            }
        }
        binding.unbind()
        super.onDestroyView()
    }

    override fun onRetry(id: Int) {
        // Retry calls fetchPage with no request, so the view model chooses what to load.
        viewModel.fetchPage()
    }

    /**
     * Invite and share buttons send the referral text and link to a share intent.
     */
    override fun onResult(result: Any?) {
        // Anything other than an EarnSummary is ignored.
        val summary = result as? EarnSummary ?: return
        // The referral link's text and link take priority over the invite text and URL. Missing
        // parts are dropped and the rest are joined by a newline: text T with link L gives "T\nL",
        // a link alone gives "L", and neither gives an empty message.
        val text = summary.referralLink?.text ?: summary.inviteText
        val link = summary.referralLink?.link ?: summary.inviteUrl
        val msg = listOfNotNull(text, link).joinToString("\n")
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
        sendIntent.type = "text/plain"
        // The chooser lets the user pick which app receives the plain-text message.
        startActivity(Intent.createChooser(sendIntent, "Share with.."))
    }

    override fun getMenuRes(): Int {
        return R.menu.home_menu
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // The receiver is registered only between onStart and onStop, so broadcasts sent while
            // the fragment is stopped are not handled.
            LocalBroadcastManager.getInstance(it).registerReceiver(receiver, EarnReceiver.createIntentFilter())
        }
    }

    override fun onStop() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
        super.onStop()
    }

    /**
     * Clears the shown rows and asks for page 1 with the request flag set to true, unlike the
     * false used by the other page-1 fetches.
     */
    private val receiver = object : EarnReceiver() {
        override fun onAppCreated() {
            binding.recyclerView.apply {
                if (adapter != null) {
                    (adapter as EarnAdapter).clear()
                }
            }
            viewModel.loading = false
            viewModel.fetchPage(ReferAndEarnRequest(true, 1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already set binding, so the toolbar comes from the current view.
        setupToolbar(binding.toolbar)
    }

    /**
     * Nested rather than inner, so it holds no fragment reference and reaches the adapter only
     * through the RecyclerView it is given.
     */
    class EarnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.adapter?.let { adapter ->
                when(adapter) {
                    is EarnAdapter -> {
                        // Any scroll of the list calls pauseAllPlayers on an EarnAdapter; other
                        // adapter types are left alone.
                        adapter.pauseAllPlayers()
                    }
                }
            }
        }
    }

}
