/*
 * Shows a bottom-anchored dialog listing the sorts held by the inherited viewModel; tapping an
 * entry with a non-null key passes that key to viewModel.changeSort and closes the dialog.
 * Injection happens in onAttach, the style is set in onCreate, the binding is created in
 * onCreateView and wired in onViewCreated, and the window is sized and placed in onStart.
 */
package com.app.di.status

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.view.click.onClick
import com.app.R
import com.app.databinding.DialogBottomSortBinding
import com.app.ui.product.adapter.SortAdapter
import com.app.feature.product.viewholder.SortItemViewHolder
import com.app.models.product.Sort
import dagger.android.support.AndroidSupportInjection

class SortBottomDialogFragment : ScreenFragment(),
        SortItemViewHolder.OnSortItemClickListener {

    private lateinit var binding: DialogBottomSortBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base class
        // attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View = DialogBottomSortBinding.inflate(inflater, container, false).also { binding = it }.root


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Full width, content height and bottom gravity make the dialog sit along the bottom
            // edge of the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialogWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // close button dismisses the dialog
            ivClose.onClick {
                dismiss()
            }

            // assign adapter
            recyclerView.adapter = viewModel?.sorts?.let { SortAdapter(it, this@SortBottomDialogFragment) }
        }
    }

    // on sort item clicked
    override fun onItemClick(sort: Sort, position: Int) {
        // A sort with a null key is ignored and the dialog stays open.
        sort.key?.let {
            viewModel?.changeSort(it)
            dismiss()
        }
    }

    companion object {
        val TAG: String = SortBottomDialogFragment::class.java.simpleName

        /**
         * Creates the dialog with the given screen stored in its arguments.
         */
        fun newInstance(screen: Int) = SortBottomDialogFragment().apply {
            // Stores the screen number under the "screen" key in a fresh arguments bundle.
            arguments = Bundle()
            arguments?.putInt("screen", screen)
        }
    }
}
