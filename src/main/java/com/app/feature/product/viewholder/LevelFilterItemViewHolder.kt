/*
 * Binds one filter tile: an image, a name colour that reflects selection, and a tap handler.
 * Rather than restyling one image view, it swaps the visibility of two. Filters without an image
 * URL fall back to a fixed "more" drawable. Taps go through OnFilterItemClickListener, which
 * FilterL3MoreItemViewHolder and LevelFilterSectionViewHolder also use.
 */
package com.app.feature.product.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageUtil
import app.view.click.onFrequentClick
import com.app.R
import com.app.databinding.ItemLevelFilterItemBinding
import com.app.models.product.Filter
import com.bumptech.glide.Glide

class LevelFilterItemViewHolder(
    private val binding: ItemLevelFilterItemBinding,
    private val onFilterItemClickListener: OnFilterItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filter: Filter) {
        // Only the view matching the selection state gets the image, and the other is hidden, so
        // exactly one of the two shows.
        filter.imageUrl?.let {
            if (filter.isSelected) {
                ImageUtil.loadImage(binding.ivImageSelected, it)
                binding.ivImage.visibility = View.GONE
                binding.ivImageSelected.visibility = View.VISIBLE
            } else {
                ImageUtil.loadImage(binding.ivImage, it)
                binding.ivImageSelected.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
            }
        } ?: run {
            Glide.with(binding.ivImage).load(R.drawable.ic_more).into(binding.ivImage)
            binding.ivImageSelected.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
        }
        binding.tvName.setTextColor(
            ContextCompat.getColor(
                binding.tvName.context,
                if (
                    filter.isSelected
                ) R.color.color_ff3e6b else R.color.black_2b3240
            )
        )
        filter.name?.let {
            binding.tvName.text = it
        }
        // adapterPosition is read when the tap happens, not at bind time, so it reflects any moves
        // since the row was bound.
        binding.root.onFrequentClick { onFilterItemClickListener.onItemClick(filter, adapterPosition) }
    }

    interface OnFilterItemClickListener {
        fun onItemClick(filter: Filter, position: Int)
    }
}
