/*
 * Renders one filter as a text row in the sort-row layout, with its name in bold when it is
 * selected. A tap hands the filter and its current adapter position to the shared
 * LevelFilterItemViewHolder.OnFilterItemClickListener.
 */
package com.app.feature.product.viewholder

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.view.click.onFrequentClick
import com.app.R
import com.app.databinding.ItemSortBinding
import com.app.models.product.Filter

class FilterL3MoreItemViewHolder(
    private val binding: ItemSortBinding,
    private val onFilterItemClickListener: LevelFilterItemViewHolder.OnFilterItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filter: Filter) {
        binding.sortText.text = filter.name
        binding.sortText.typeface =
            if (filter.isSelected) ResourcesCompat.getFont(
                binding.sortText.context,
                R.font.open_sans_bold
            )
            else ResourcesCompat.getFont(binding.sortText.context, R.font.open_sans)

        // Clears all four compound drawables, so this row shows none of the radio icons that
        // SortItemViewHolder puts on the same layout.
        binding.sortText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        binding.sortText.onFrequentClick {
            onFilterItemClickListener.onItemClick(filter, adapterPosition)
        }
    }
}
