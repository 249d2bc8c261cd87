/*
 * Shows a mixed list of Reason and CancelReason items as rows with a radio icon, and shows any
 * other item as a blank row. getItemViewType returns a layout id, onCreateViewHolder inflates that
 * id and picks the holder, and onBindViewHolder fills in the text and the icon. Clicking a row
 * stores it in the matching selected field, posts true to the view model's reasonSelected and
 * redraws every row.
 */
package com.app.feature.orders.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BaseViewHolder
import app.adapter.BaseAdapter.BlankViewHolder
import com.app.R
import com.app.databinding.ItemOrderCancelReturnBinding
import com.app.di.service.OrderViewModel
import com.app.models.orders.CancelReason
import com.app.models.orders.Reason
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.ArrayList

class ReasonAdapter(dataList: ArrayList<Any>) : BaseAdapter<Any, BaseViewHolder>(dataList) {
    /**
     * The selected Reason, compared with == during binding; while it is null no Reason row shows
     * the marked icon.
     */
    var selectedReason: Reason? = null
    /**
     * Kept apart from selectedReason, so one Reason and one CancelReason can both show as marked.
     */
    var selectedCancelReason: CancelReason? = null
    /**
     * Optional; when it is null a click still changes the selection but nothing is posted.
     */
    var viewModel: OrderViewModel? = null
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is CancelReasonHolder) {
            if (data is CancelReason) {
                holder.cancelReason = data
                holder.binding.selectText.text = data.text
                // Reading binding here builds it on first bind, which also attaches the row's
                // click listener.
                if (selectedCancelReason == data) holder.binding.selectImage.setImageResource(R.drawable.ic_radio_marked) else holder.binding.selectImage.setImageResource(
                    R.drawable.ic_radio_blank_outline
                )
            } else if (data is Reason) {
                holder.reason = data
                holder.binding.selectText.text = data.text
                if (selectedReason == data) holder.binding.selectImage.setImageResource(R.drawable.ic_radio_marked) else holder.binding.selectImage.setImageResource(
                    R.drawable.ic_radio_blank_outline
                )
            }
        }
    }

    /**
     * The view type is the layout resource id, so it is inflated directly; every id except
     * item_order_cancel_return gets a BlankViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = if (viewType != R.layout.item_order_cancel_return)
        BlankViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    else CancelReasonHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun getItemViewType(position: Int): Int {
        val reason = getItem(position)
        return when {
            // Both reason types use the same row layout and so share CancelReasonHolder.
            reason is Reason -> R.layout.item_order_cancel_return
            reason is CancelReason -> R.layout.item_order_cancel_return
            else -> R.layout.item_blank_row
        }
    }

    inner class CancelReasonHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var reason: Reason
        lateinit var cancelReason: CancelReason
        /**
         * Lazy, so the click listener is set once per holder, on the first bind, rather than again
         * on each rebind.
         */
        val binding: ItemOrderCancelReturnBinding by lazy {
            val binding = ItemOrderCancelReturnBinding.bind(itemView)
            itemView.onClick {
                // The item is looked up again at click time because the holder may have been
                // rebound to another position; a null item does nothing.
                val item = getItem(adapterPosition)
                when {
                    item == null -> {
                    }
                    item is Reason -> {
                        selectedReason = reason
                        viewModel?.reasonSelected?.postValue(true)
                        // A full refresh is needed so that the previously marked row is redrawn
                        // with the blank icon.
                        this@ReasonAdapter.notifyDataSetChanged()
                    }
                    item is CancelReason -> {
                        selectedCancelReason = cancelReason
                        viewModel?.reasonSelected?.postValue(true)
                        this@ReasonAdapter.notifyDataSetChanged()
                    }
                }
            }
            return@lazy binding
        }
    }
}
