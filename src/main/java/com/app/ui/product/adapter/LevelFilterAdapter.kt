/*
 * RecyclerView adapter that turns each Filter of the list into a LevelFilterItemViewHolder tile,
 * with every tile reporting taps to the one listener.
 */
package com.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemLevelFilterItemBinding
import com.app.feature.product.viewholder.LevelFilterItemViewHolder
import com.app.models.product.Filter

/**
 * One row of filter tiles (the applied ones or those to choose from).
 */
class LevelFilterAdapter(
    private val filters: ArrayList<Filter>,
    private val listener: LevelFilterItemViewHolder.OnFilterItemClickListener
) : RecyclerView.Adapter<LevelFilterItemViewHolder>() {

    /**
     * The count comes straight from the list, so an empty list shows an empty row.
     */
    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelFilterItemViewHolder =
        LevelFilterItemViewHolder(ItemLevelFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: LevelFilterItemViewHolder, position: Int) {
        // bind gets only the Filter; the row position is not passed on.
        holder.bind(filters[position])
    }
}
