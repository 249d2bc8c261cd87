package com.app.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.view.click.onClick
import com.app.databinding.SearchBinding
import com.app.di.checkout.ProductSearchViewModel
import com.app.di.status.ProductListFragment
import dagger.android.support.AndroidSupportInjection

/**
 * The search screen, screen code 1003: lists the products matching the typed query.
 */
class SearchFragment : ProductListFragment() {

    companion object {
        val TAG: String = SearchFragment::class.java.simpleName

        fun newInstance() = SearchFragment()
    }

    /**
     * Scoped to the activity, so results and paging state outlive this fragment's view. Lazy,
     * because requireActivity throws until the fragment is attached.
     */
    override val viewModel: ProductSearchViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProductSearchViewModel::class.java)
    }

    lateinit var binding: SearchBinding

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach, because the base onAttach reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Set after the base onAttach has called reset(); nothing loads before a query is typed.
        viewModel.categoryId = 1003
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.inflate(inflater, container, false)
        recyclerView = binding.recyclerView
        emptyMessageView = binding.tvError
        binding.ivNavBack.onClick { activity?.onBackPressed() }
        binding.ivNavSearch.onClick { search() }
        // Returning true consumes only the search action; other IME actions return false and fall
        // through to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        return binding.root
    }

    private fun search() {
        // A null editable becomes an empty string, which the check below then skips.
        val text = binding.etSearch.text?.toString()?.trim() ?: ""
        // A blank query would list every product, so it is not sent.
        if (text.isNotEmpty()) {
            // The keyboard is hidden only when a search is actually sent, so a blank submit leaves
            // it open for typing.
            hideKeyboard()
            viewModel.search(text)
        }
    }
}
