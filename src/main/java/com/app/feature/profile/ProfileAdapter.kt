/*
 * Shows a list of mixed items in which only ProfileData entries get a row with an icon and a
 * title, while a null or any other entry gets a blank row. getItemViewType returns a layout
 * resource id, and onCreateViewHolder both inflates that id and uses it to choose the holder, so
 * the two methods must stay in step. Tapping a profile row looks up the item at the holder's
 * current position and passes its key to launchItemScreen, which opens a screen through Navigator.
 */
package com.app.feature.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BlankViewHolder
import app.adapter.BaseAdapter.BaseViewHolder
import app.util.AppViewUtils
import app.view.click.onClick
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.ItemProfileBinding
import com.app.ui.navigation.Navigator
import com.app.models.profile.ProfileData
import java.util.Locale

class ProfileAdapter(list: ArrayList<Any>) : BaseAdapter<Any, BaseViewHolder>(list) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        if (null != item) {
            when (holder) {
                is ProfileViewHolder -> {
                    val binding = holder.binding
                    // This cast holds only because getItemViewType gives item_profile, and so a
                    // ProfileViewHolder, to ProfileData entries alone.
                    item as ProfileData
                    binding.avatar.setImageResource(item.icon)
                    binding.title.text = String.format(
                        Locale.US, "%s", item.title
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type is itself a layout id, so it can be inflated directly with no lookup
        // table.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_profile -> {
                ProfileViewHolder(view)
            }
            else -> {
                // Every other id, item_blank_row included, gets a BlankViewHolder.
                BlankViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (null == item) {
            R.layout.item_blank_row
        } else {
            if (item is ProfileData) {
                R.layout.item_profile
            } else {
                R.layout.item_blank_row
            }
        }
    }

    /**
     * Keys 1 to 4 match the ProfileData keys that ProfileFragment builds. Any other key does
     * nothing.
     */
    private fun launchItemScreen(activity: BaseActivity, key: Int) {
        when (key) {
            1 -> {
                Navigator.navigate(activity, "customer_order_list", header = "CUSTOMER ORDERS")
            }
            2 -> {
                Navigator.navigate(activity, "order_list")
            }
            3 -> {
                Navigator.navigate(activity, "saved_product")
            }
            4 -> {
                Navigator.navigate(activity, "bank_details")
            }
        }
    }

    inner class ProfileViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The lazy block runs once, on the first read of binding in onBindViewHolder, so the click
         * listener is set once per holder and not again on each rebind.
         */
        val binding by lazy {
            val binding = ItemProfileBinding.bind(itemView)

            itemView.onClick {
                AppViewUtils.getActivity(itemView)?.let { activity ->
                    val item = getItem(adapterPosition)
                    // The item is read at tap time from adapterPosition, so a row that has moved
                    // acts on its current item, and the null check skips taps where no item is
                    // found.
                    if (null != item && item is ProfileData) {
                        launchItemScreen(activity as BaseActivity, item.key)
                    }
                }
            }

            binding
        }
    }
}
