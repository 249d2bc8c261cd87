/*
 * Base dialog that attaches to one of three activity-scoped product view models, chosen in
 * onCreate from the integer "screen" argument, so a dialog works on the same instance as the list
 * screen that opened it. viewModelFactory must be injected before onCreate runs.
 */
package com.app.di.status

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import com.app.di.mapper.ProductListHelpViewModel
import com.app.di.mapper.ProductListViewModel
import com.app.di.analytics.SavedViewModel
import com.app.di.checkout.ProductSearchViewModel
import javax.inject.Inject

open class ScreenFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Stays null when the activity or the arguments are missing, or when the code is not 1001,
     * 1002 or 1003; a missing key reads as 0 and matches none of them.
     */
    var viewModel: ProductListViewModel?=null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {act->
            arguments?.let { bundle->
                // Shares the activity's view model for the screen code passed in the arguments
                when (bundle.getInt("screen")) {
                    1001              -> {
                        viewModel= ViewModelProvider(act, viewModelFactory).get(
                                SavedViewModel::class.java)}
                    1002              -> viewModel=
                            ViewModelProvider(act, viewModelFactory).get(ProductListHelpViewModel::class.java)
                    1003              ->
                        viewModel=ViewModelProvider(act, viewModelFactory).get(ProductSearchViewModel::class.java)}
            }

        }

    }

}
