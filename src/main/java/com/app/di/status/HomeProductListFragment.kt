/*
 * Home-screen product list that shares the activity-scoped ProductListHelpViewModel and starts
 * loading category 1002 as soon as it attaches.
 */
package com.app.di.status

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.app.R
import com.app.databinding.FragmentProductBinding
import com.app.di.mapper.ProductListHelpViewModel
import dagger.android.support.AndroidSupportInjection

open class HomeProductListFragment:ProductListFragment() {
    override val viewModel: ProductListHelpViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProductListHelpViewModel::class.java)
    }
    override fun getMenuResource(): Int {
        return R.menu.home_menu
    }

    override fun onAttach(context: Context) {
        // Comes before super.onAttach, whose code is the first to touch the lazy viewModel, and
        // that needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Set after super.onAttach has reset the view model; only then is the first page
        // requested.
        viewModel.categoryId=1002
        viewModel.firePageLoadQuery()
        viewModel.loadNextPage()
    }


    lateinit var binding: FragmentProductBinding
}
