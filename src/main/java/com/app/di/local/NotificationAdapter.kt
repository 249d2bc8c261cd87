/*
 * Binds a list of NotificationData into RecyclerView rows. Each row is inflated from the single
 * notification layout and filled by NotificationViewHolder.
 */
package com.app.di.local

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseAdapter
import com.app.R
import com.app.databinding.ItemNotificationBinding
import com.app.models.notification.NotificationData

class NotificationAdapter(
    data: ArrayList<NotificationData>
) : BaseAdapter<NotificationData, BaseAdapter.BaseViewHolder>(data) {

    /**
     * Every position reports the same layout id, so all rows share one view type and
     * onCreateViewHolder never needs to look at viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_notification
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder {
        val binding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        // Holders of any other type fall through the when below and are left unbound.
        val notification = getItem(position)
        when (holder) {
            is NotificationViewHolder -> holder.bind(notification as NotificationData)
        }

    }


}
