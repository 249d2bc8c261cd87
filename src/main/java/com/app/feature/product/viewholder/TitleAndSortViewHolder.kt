/*
 * Binds the header that shows the current sort name and signals a sort request when tapped. The
 * click passes no data to OnTitleAndSortClickListener, only the signal, and a null listener makes
 * it do nothing.
 */
package com.app.feature.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.view.click.onFrequentClick
import com.app.databinding.ItemTitleAndSortBinding
import com.app.models.product.TitleAndSortSection

class TitleAndSortViewHolder(
    private val binding: ItemTitleAndSortBinding,
    private val onTitleAndSortClickListener: OnTitleAndSortClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(titleAndSortSection: TitleAndSortSection) {
        // A null sortByName leaves the label's existing text untouched.
        titleAndSortSection.sortByName?.let { binding.tvSort.text = it }
        binding.tvSort.onFrequentClick { onTitleAndSortClickListener?.onSortClick() }
    }

    interface OnTitleAndSortClickListener {
        fun onSortClick()
    }
}
