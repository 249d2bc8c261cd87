/*
 * Binds a filter section into two nested lists. recyclerViewL2 always gets the section's filters,
 * and recyclerViewL1 gets the applied filters only when there are some. Both lists share the
 * single click listener passed in, and each bind builds fresh adapters.
 */
package com.app.feature.product.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.LevelFilterItemBinding
import com.app.ui.product.adapter.LevelFilterAdapter
import com.app.models.product.LevelFilterSection

class LevelFilterSectionViewHolder(
    private val binding: LevelFilterItemBinding,
    private val onFilterItemClickListener: LevelFilterItemViewHolder.OnFilterItemClickListener?

) : RecyclerView.ViewHolder(binding.root) {

    fun bind(levelFilterSection: LevelFilterSection) {
        // With a null listener nothing is bound, so both nested lists keep whatever adapters and
        // visibility they already had.
        onFilterItemClickListener?.let { listener ->
            binding.recyclerViewL2.adapter =
                LevelFilterAdapter(levelFilterSection.filters, listener)

            // A null applied-filter list and an empty one are treated alike: in both cases
            // recyclerViewL1 is hidden.
            levelFilterSection.appliedFilters?.let { list ->
                if (list.isNotEmpty()) {
                    binding.recyclerViewL1.visibility = View.VISIBLE

                    binding.recyclerViewL1.adapter =
                        LevelFilterAdapter(list, listener)

                } else {
                    binding.recyclerViewL1.visibility = View.GONE
                }
            } ?: run {
                binding.recyclerViewL1.visibility = View.GONE
            }
        }
    }
}
