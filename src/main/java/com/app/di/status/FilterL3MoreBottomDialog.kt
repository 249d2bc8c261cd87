/*
 * Shows a list of filters in a dialog fixed to the bottom of the screen. When a filter is tapped,
 * its id goes to the shared view model's selectCategory and the dialog closes. The adapter is
 * built in onViewCreated from viewModel.filters, with this dialog as its click listener, so taps
 * come back through onItemClick. The style is set in onCreate, and the window size, gravity and
 * animation are set in onStart.
 */
package com.app.di.status

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.R
import com.app.databinding.FilterBottomSheetBinding
import com.app.ui.product.adapter.FilterSortAdapter
import com.app.feature.product.viewholder.LevelFilterItemViewHolder
import com.app.models.product.Filter
import app.view.click.onClick
import dagger.android.support.AndroidSupportInjection

class FilterL3MoreBottomDialog : ScreenFragment(), LevelFilterItemViewHolder.OnFilterItemClickListener {

    companion object {
        val TAG: String = FilterL3MoreBottomDialog::class.java.simpleName

        /**
         * The screen value is stored under the key "screen" in the arguments bundle, which Android
         * keeps when the fragment is recreated.
         */
        fun newInstance(screen: Int) = FilterL3MoreBottomDialog().apply {
            arguments = Bundle()
            arguments?.putInt("screen", screen)
        }
    }

    private lateinit var binding: FilterBottomSheetBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null unless the fragment is shown as a dialog; when it is, the window spans
        // the full width, wraps its content height and sits at the bottom.
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.onClick { dismiss() }
        // If viewModel or its filters are null, the adapter is set to null and the list stays
        // empty.
        binding.recyclerView.adapter = viewModel?.filters?.let { FilterSortAdapter(it, this) }

    }

    /**
     * Applies the chosen filter to the shared list and closes the sheet.
     */
    override fun onItemClick(filterL3: Filter, position: Int) {
        // A filter with a null id skips selectCategory, but the sheet is still dismissed.
        filterL3.id?.let { viewModel?.selectCategory(it) }
        dismiss()
    }
}
