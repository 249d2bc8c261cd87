/*
 * RecyclerView adapter that binds each Filter of the list to a FilterL3MoreItemViewHolder on the
 * sort-row layout, passing the one click listener to every holder.
 */
package com.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemSortBinding
import com.app.feature.product.viewholder.FilterL3MoreItemViewHolder
import com.app.feature.product.viewholder.LevelFilterItemViewHolder
import com.app.models.product.Filter

/**
 * The filters of the "more" sheet, as rows of names.
 */
class FilterSortAdapter(
    private val filters: ArrayList<Filter>,
    private val listener: LevelFilterItemViewHolder.OnFilterItemClickListener
) : RecyclerView.Adapter<FilterL3MoreItemViewHolder>() {

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterL3MoreItemViewHolder =
        FilterL3MoreItemViewHolder(ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: FilterL3MoreItemViewHolder, position: Int) {
        // The list is held by reference and read by position, so callers must notify this adapter
        // after changing it.
        holder.bind(filters[position])
    }
}
