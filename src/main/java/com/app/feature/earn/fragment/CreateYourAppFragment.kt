/*
 * Bottom sheet that checks a store name and, on a tap, posts a language update and a create-app
 * request to ReferAndEarnViewModel. Both results come back through observers that onAttach
 * registers against this fragment's lifecycle, so they are in place before any tap can post a
 * request. The create observer drives the progress bar. On a SUCCESS that follows LOADING, it
 * saves the trimmed name, sends the local "app_created" broadcast that EarnReceiver listens for,
 * and dismisses the sheet. The viewModel's createAppInProgress flag is the state shared between
 * the tap path and the observer.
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
import app.util.CrashLogger
import app.util.SessionManager
import app.util.StringUtils
import app.util.setAppLocale
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import com.app.R
import com.app.databinding.FragmentCreateYourAppBinding
import com.app.earn.viewmodel.ReferAndEarnViewModel
import com.app.models.Resource
import com.app.models.Status
import com.app.models.UnknownResponse
import com.app.models.earn.CreateAppRequest
import com.app.models.earn.UpdateLanguageRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

/**
 * Bottom sheet that takes a store name, sends a language update and a create-app request, then
 * broadcasts "app_created" when the create request succeeds.
 */
class CreateYourAppFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. A result that arrives before then throws when it reads this field, and
     * the surrounding catch logs that error.
     */
    lateinit var binding: FragmentCreateYourAppBinding

    /**
     * Injected at the start of onAttach, before the lazy viewModel is first read in the same
     * method, so inject must stay ahead of the observer setup.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access with this fragment as the store owner, so it is scoped to the
     * fragment and not to the activity.
     */
    private val viewModel: ReferAndEarnViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReferAndEarnViewModel::class.java]
    }

    companion object {
        fun createInstance(): CreateYourAppFragment {
            return CreateYourAppFragment()
        }
    }

    /**
     * Injection comes before super.onAttach and before the observers, because both observer blocks
     * reach viewModelFactory through viewModel.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel.createAppResult.apply {
            try {
                this.observe(this@CreateYourAppFragment,
                    object : Observer<Resource<UnknownResponse>?> {
                        override fun onChanged(resource: Resource<UnknownResponse>?) {
                            if (resource != null) {
                                try {
                                    when (resource.status) {
                                        Status.LOADING -> {
                                            // Records that this request has started, which the
                                            // SUCCESS branch checks below.
                                            viewModel.createAppInProgress = true
                                            binding.indeterminateBar.visibility = View.VISIBLE
                                        }
                                        // A failed create keeps the sheet open for another try.
                                        Status.ERROR -> {
                                            binding.indeterminateBar.visibility = View.GONE
                                            viewModel.createAppInProgress = false
                                        }
                                        // On success the name is saved, the broadcast is sent and
                                        // the sheet's follow-up runs.
                                        Status.SUCCESS -> {
                                            binding.indeterminateBar.visibility = View.GONE
                                            // A SUCCESS with the flag unset, such as a value
                                            // already held when observing starts, is skipped. This
                                            // way the save, broadcast and dismiss run once per
                                            // request.
                                            if (viewModel.createAppInProgress) {
                                                viewModel.createAppInProgress = false

                                                // Shadows the property so the null check holds
                                                // inside the block. With no activity the flag is
                                                // still cleared, but nothing is saved or sent.
                                                val activity = activity
                                                if (activity != null) {
                                                    val storeName = binding.name.text.toString()
                                                    // Only this saved copy is trimmed; the request
                                                    // carried the text exactly as typed.
                                                    SessionManager.requireInstance().putSessionString(storeName.trim(), "name_shop")

                                                    val broadcastManager =
                                                        LocalBroadcastManager.getInstance(activity)
                                                    broadcastManager.sendBroadcast(
                                                        Intent("app_created")
                                                    )

                                                    dismiss()
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                } catch (e: Exception) {
                                    CrashLogger.recordError(e)
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }

        // StatusObserver only reads the status, so this result is observed without changing the
        // UI.
        viewModel.updateLanguageResult.apply {
            try {
                this.observe(
                    this@CreateYourAppFragment,
                    StatusObserver()
                )
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateYourAppBinding.inflate(inflater, container, false)

        // Falls back to "hi" when the argument is missing. The same code feeds both the server
        // update and the local locale.
        val selectedLanguageCode = arguments?.getString("name_languager") ?: "hi"

        binding.createYourApp.onClick {
            val storeName = binding.name.text.toString()
            // Names of two characters or fewer are rejected: "ab" shows the error and "abc" goes
            // through. Leading and trailing spaces count toward the length.
            if (StringUtils.isNullOrEmptyOrNullString(storeName) || storeName.length <= 2) {
                binding.nameOutlinedTextField.isErrorEnabled = true
                binding.nameOutlinedTextField.error =
                        getString(R.string.error_create_app)
            } else {
                binding.nameOutlinedTextField.isErrorEnabled = false

                // Posted before the create request. The two requests report through separate
                // results, so neither waits on the other.
                viewModel.updateLanguageRequest.postValue(
                    UpdateLanguageRequest(selectedLanguageCode)
                )

                // A failure to switch the local locale is swallowed and does not stop the create
                // request.
                try {
                    context?.let { context ->
                        setAppLocale(context, Locale(selectedLanguageCode))
                    }
                } catch (ignore: Exception) {}

                viewModel.createAppRequest.postValue(CreateAppRequest(storeName))
            }
        }

        // When the header argument is present it replaces the default title.
        binding.tvTitle.text = arguments?.getString("name_header")
                ?: getString(R.string.create_your_free_app)

        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds while the view still exists, before the superclass tears it down.
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * A value that is not a Resource fails the cast, and the error is logged instead of being
     * thrown.
     */
    private class StatusObserver<T> : Observer<T> {
        override fun onChanged(data: T?) {
            if (data != null) {
                try {
                    (data as Resource<*>).status.ordinal
                } catch (e: Exception) {
                    CrashLogger.recordError(e)
                }
            }
        }
    }
}
