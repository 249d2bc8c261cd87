/*
 * Renders one sort option as a radio-style row, where the icon, font and text colour all switch on
 * isSelected. A tap reports the option and its current adapter position to
 * OnSortItemClickListener.
 */
package com.app.feature.product.viewholder

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.view.click.onFrequentClick
import com.app.R
import com.app.databinding.ItemSortBinding
import com.app.models.product.Sort

class SortItemViewHolder(
    private val binding: ItemSortBinding,
    private val onSortItemClickListener: OnSortItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sort: Sort) {
        binding.sortText.text = sort.value
        // If getDrawable returns null, the previous compound drawable stays in place.
        AppCompatResources.getDrawable(
            binding.sortText.context,
            if (sort.isSelected) R.drawable.ic_radio_marked else R.drawable.ic_radio_blank_outline
        )?.let {
            // The icon goes in the left slot at its intrinsic size, and the other three slots are
            // cleared.
            binding.sortText.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
        binding.sortText.typeface =
            ResourcesCompat.getFont(
                binding.sortText.context,
                if (sort.isSelected) R.font.open_sans_bold else R.font.open_sans
            )

        // Selected rows use the same accent colour as selected filter names in
        // LevelFilterItemViewHolder.
        binding.sortText.setTextColor(
            ContextCompat.getColor(
                binding.sortText.context,
                if (sort.isSelected) R.color.color_ff3e6b else R.color.grey_9397a3
            )
        )

        binding.sortText.onFrequentClick { onSortItemClickListener.onItemClick(sort, adapterPosition) }
    }

    interface OnSortItemClickListener {
        fun onItemClick(sort: Sort, position: Int)
    }
}
