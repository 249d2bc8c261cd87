/*
 * RecyclerView adapter that binds each Sort of the list to a SortItemViewHolder on the sort-row
 * layout, all sharing one click listener.
 */
package com.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemSortBinding
import com.app.feature.product.viewholder.SortItemViewHolder
import com.app.models.product.Sort

/**
 * The sort options of the sort sheet.
 */
class SortAdapter(
    private val sorts: ArrayList<Sort>,
    private val listener: SortItemViewHolder.OnSortItemClickListener
) : RecyclerView.Adapter<SortItemViewHolder>() {

    override fun getItemCount(): Int = sorts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortItemViewHolder =
        SortItemViewHolder(ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: SortItemViewHolder, position: Int) {
        // Rows follow list order; changing or reordering the sorts needs a notify call on this
        // adapter.
        holder.bind(sorts[position])
    }
}
