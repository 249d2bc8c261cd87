/*
 * Lists TrackingScan entries, each row showing the updatedOn date and time plus an optional header
 * and footer; getItemViewType returns the layout id that onCreateViewHolder inflates, and the
 * holder binds it lazily.
 */
package com.app.feature.orders.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import com.app.R
import com.app.databinding.OrderStatusBinding
import com.app.models.orders.TrackingScan
import java.util.Locale

class OrderStatusAdapter(dataList: ArrayList<TrackingScan>) :
    BaseAdapter<TrackingScan, OrderStatusAdapter.OrderStatusViewHolder>(dataList) {

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        val current = getItem(position)
        if (current != null) {
            // The same updatedOn value is formatted twice: once as a date and once as a 12-hour
            // time with an AM/PM marker.
            holder.itemOrderStatusBinding.completeDate.text = DateFormat.format(
                "MMM dd, yyyy",
                current.updatedOn
            )
            holder.itemOrderStatusBinding.time.text = DateFormat.format(
                "hh:mm a",
                current.updatedOn
            )

            // The header shows only when it is non-null and non-empty; otherwise the view is GONE,
            // so a recycled row keeps no earlier header and takes no space.
            if (current.header?.isNotEmpty() == true) {
                holder.itemOrderStatusBinding.arrivedTitle.visibility = View.VISIBLE
                holder.itemOrderStatusBinding.arrivedTitle.text = String.format(
                    Locale.US,
                    "%s",
                    current.header
                )
            } else {
                holder.itemOrderStatusBinding.arrivedTitle.visibility = View.GONE
            }

            // The footer follows the header's rule, applied to arrivedDetails.
            if (current.footer?.isNotEmpty() == true){
                holder.itemOrderStatusBinding.arrivedDetails.visibility = View.VISIBLE
                holder.itemOrderStatusBinding.arrivedDetails.text = String.format(
                    Locale.US,
                    "%s",
                    current.footer
                )
            } else {
                holder.itemOrderStatusBinding.arrivedDetails.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder =
        OrderStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )

    override fun getItemViewType(position: Int): Int = R.layout.item_order_status


    /**
     * As an inner class each holder keeps a reference to the adapter, and the binding is created
     * on first access.
     */
    inner class OrderStatusViewHolder(view: View) : BaseViewHolder(view) {
        val itemOrderStatusBinding: OrderStatusBinding by lazy {
            OrderStatusBinding.bind(view)
        }
    }
}
