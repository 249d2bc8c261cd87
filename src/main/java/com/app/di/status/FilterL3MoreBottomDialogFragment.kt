package com.app.di.status

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.R
import com.app.databinding.DialogBottomFilterL3MoreBinding
import com.app.ui.product.adapter.FilterSortAdapter
import com.app.feature.product.viewholder.LevelFilterItemViewHolder
import com.app.models.product.Filter
import app.view.onSingleClick
import dagger.android.support.AndroidSupportInjection

class FilterL3MoreBottomDialogFragment : ScreenFragment(), LevelFilterItemViewHolder.OnFilterItemClickListener {

    private lateinit var binding: DialogBottomFilterL3MoreBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are set before any fragment
        // restore in super can reach them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it only takes effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomFilterL3MoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window size, gravity and animation are set in onStart because the dialog window exists
        // only after it is shown; earlier calls would find no window.
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.onSingleClick { dismiss() }
        // With no view model or no filters the list gets no adapter and stays empty.
        binding.recyclerView.adapter = viewModel?.filters?.let { FilterSortAdapter(it, this) }

    }

    /**
     * Any item click just closes the sheet; the chosen filter and position are not used here.
     */
    override fun onItemClick(filterL3: Filter, position: Int) {
        dismiss()
    }
}
