/*
 * Shows a paged list of orders mixed with other rows: items that are Order get item_order_list,
 * and anything else gets an item_blank_row placeholder. Binding an Order row at the end of the
 * list calls the LoadMoreListener set through setListener. Tapping an order row navigates to the
 * order details screen for the item at the clicked position.
 */
package com.app.feature.orders.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.adapter.LoadMoreListener
import app.view.click.onClick
import app.util.AppViewUtils.getActivity
import app.util.ImageUtil
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.ItemOrderListBinding
import com.app.ui.navigation.Navigator
import com.app.models.orders.Order
import java.util.Locale

class OrdersAdapter(dataList: ArrayList<Any>) :
    BaseAdapter<Any, BaseAdapter.BaseViewHolder>(dataList) {

    /**
     * Stays null until setListener is called, and while it is null reaching the end loads nothing.
     */
    private var listener: LoadMoreListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val current = getItem(position)
        if (holder is OrderListViewHolder) {
            // The cast holds because getItemViewType gives the order layout, and so
            // OrderListViewHolder, only to Order items.
            val order = current as Order
            ImageUtil.getInstance().loadImage(
                order.productImageUrl,
                holder.binding.productImage,
                5
            )
            holder.binding.productName.text = order.productTitle
            holder.binding.orderId.text = String.format(
                Locale.US,
                "Order: %s | %s",
                order.purchaseId,
                order.orderPlacedOn
            )
            holder.binding.orderStatus.text =
                String.format(Locale.US, "Status: %s ", order.orderStatus)
            // A null orderStatusColorText falls back to black.
            holder.binding.orderStatus.setTextColor(
                Color.parseColor(
                    order.orderStatusColorText ?: "#000000"
                )
            )

            // Reaching the last order, ahead of any footer rows, asks the listener for more items
            if (position == itemCount.minus(footerCount()) - 1 || position == (itemCount) - 1) {
                // With itemCount 12 and footerCount() 2 this fires at position 9; position 11
                // fires too, but only if that row is an Order, since only Order rows reach this
                // code. Rebinding the same row after scrolling back calls onLoadMore again.
                listener?.onLoadMore(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).run {
            // viewType is the layout id from getItemViewType, so it is inflated directly and then
            // mapped to a holder.
            when (viewType) {
                R.layout.item_order_list -> OrderListViewHolder(this)
                else -> BlankViewHolder(this)
            }
        }

    fun setListener(listener: LoadMoreListener?) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Order -> R.layout.item_order_list
            else -> R.layout.item_blank_row
        }
    }

    /**
     * The click listener is attached when binding is first accessed in onBindViewHolder. It reads
     * the item at adapterPosition at click time, so it follows moved rows, and it navigates to
     * "order_details" with the order's id only for Order items inside an activity.
     */
    inner class OrderListViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ItemOrderListBinding by lazy {
            ItemOrderListBinding.bind(view).apply {
                view.onClick {
                    getActivity(view)?.run {
                        val data = getItem(adapterPosition)
                        if (null != data && data is Order) Navigator
                            .navigate(this as BaseActivity, "order_details", data.id)
                    }
                }
            }
        }
    }
}
