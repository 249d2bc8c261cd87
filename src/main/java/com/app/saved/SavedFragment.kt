package com.app.saved

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.R
import com.app.databinding.SavedBinding
import com.app.di.analytics.SavedViewModel
import com.app.di.status.ProductListFragment
import dagger.android.support.AndroidSupportInjection

/**
 * The saved products (tab 1 and Profile's saved products): the wishlisted products, or the empty
 * text.
 */
class SavedFragment : ProductListFragment() {

    companion object {
        fun newInstance() = SavedFragment()
    }

    /**
     * Scoped to the activity, so every fragment of it asking for SavedViewModel shares one
     * instance and its paging state. Lazy, because requireActivity throws until the fragment is
     * attached.
     */
    override val viewModel: SavedViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SavedViewModel::class.java)
    }

    lateinit var binding: SavedBinding

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach, because the base onAttach reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Set after the base onAttach has called reset().
        viewModel.categoryId = 1001
        // Asks for the first page at once, before any view exists.
        viewModel.loadNextPage()
    }

    override fun getTitle(): String = getString(R.string.navigation_saved)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedBinding.inflate(inflater, container, false)
        recyclerView = binding.recyclerView
        emptyMessageView = binding.tvError
        setupToolbar(binding.toolbar)
        return binding.root
    }
}
