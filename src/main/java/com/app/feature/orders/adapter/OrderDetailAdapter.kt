/*
 * Renders an order's status history as a vertical timeline, one row per OrderStatus, where each
 * row's marker and connector colors depend on whether that status and the following one are
 * reached. onBindViewHolder looks one item ahead to choose those colors. Rows with tracking data
 * show a message and a button that opens OrderStatusBottomSheetDialogFragment with the row's
 * scans, awbNo and the constructor's trackingUrl. getItemViewType returns the layout id that
 * onCreateViewHolder inflates directly, and each OrderDetailViewHolder resolves its three colors
 * once when it is created.
 */
package com.app.feature.orders.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter.BaseAdapter
import app.view.click.onClick
import app.util.AppViewUtils.getActivity
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.OrderTrackingBinding
import com.app.feature.orders.fragment.OrderStatusBottomSheetDialogFragment
import com.app.models.orders.OrderStatus
import java.util.Locale

class OrderDetailAdapter(dataList: ArrayList<OrderStatus>, private val trackingUrl: String) :
    BaseAdapter<OrderStatus, OrderDetailAdapter.OrderDetailViewHolder>(dataList) {

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        val current = getItem(position)

        // next stays null on the last row, and the color rules below treat that as the end of the
        // timeline.
        var next: OrderStatus? = null
        if (position + 1 < itemCount) next = getItem(position + 1)
        if (current != null) {
            holder.binding.orderMessage.text = current.stateName
            holder.binding.orderDate.text =
                DateFormat.format("MMM dd, yyyy", current.timestamp)
            // The last reached step shows the status marker
            if (current.isReached && (next == null || !next.isReached)) {
                holder.binding.orderStatus.visibility = View.VISIBLE
                // Upper segments are white when a later status exists and reached-colored on the
                // final row; with [reached, reached, pending], row 1 is reached and row 2 is not,
                // so row 1 gets the marker and white upper segments.
                holder.binding.statusTop1.setBackgroundColor(
                    if (next != null) holder.whiteColor else holder.reachedColor
                )
                holder.binding.statusTop2.setBackgroundColor(
                    if (next != null) holder.whiteColor else holder.reachedColor
                )
            } else {
                // Every visibility and color is set on both branches because holders are recycled
                // and would otherwise keep a previous row's state.
                holder.binding.orderStatus.visibility = View.INVISIBLE
                // The first row's upper segments are white, and other rows take the reached color
                // only when the next status is reached; with [reached, reached, pending], row 0
                // lands here with white tops and row 2 with pending tops.
                if (position == 0) {
                    holder.binding.statusTop1.setBackgroundColor(holder.whiteColor)
                    holder.binding.statusTop2.setBackgroundColor(holder.whiteColor)
                } else {
                    holder.binding.statusTop1.setBackgroundColor(
                        if (next != null && next.isReached) holder.reachedColor else holder.pendingColor
                    )
                    holder.binding.statusTop2.setBackgroundColor(
                        if (next != null && next.isReached) holder.reachedColor else holder.pendingColor
                    )
                }
            }

            // The lower segment is reached-colored only when the following status is reached, so
            // with [reached, reached, pending] row 0 gets reached and rows 1 and 2 get pending.
            holder.binding.statusBottomLine.setBackgroundColor(
                if (next != null && next.isReached) holder.reachedColor else holder.pendingColor
            )

            holder.binding.orderStatus.tag = position

            // Both the flag and a non-null trackingInfo are needed; otherwise the button and
            // message are set to GONE so a recycled row drops earlier tracking UI.
            if (current.trackingInfoPresent && current.trackingInfo != null) {
                // Copied into a local so the null check smart-casts it for use inside the click
                // listener.
                val trackingInfo = current.trackingInfo
                if (trackingInfo != null) {
                    // Formatting with "%s" yields showText's string form unchanged.
                    holder.binding.orderStatusMsg.text = String.format(
                        Locale.US,
                        "%s",
                        current.showText.toString()
                    )

                    holder.binding.viewOrderDetails.visibility = View.VISIBLE
                    holder.binding.orderStatusMsg.visibility = View.VISIBLE
                    // The listener is replaced on each bind and captures this row's trackingInfo;
                    // a click does nothing when there are no scans or the hosting activity is not
                    // a BaseActivity.
                    holder.binding.viewOrderDetails.onClick {
                        val trackingScans = trackingInfo.trackingScans
                        if (trackingScans != null && trackingScans.isNotEmpty()) {
                            getActivity(holder.binding.viewOrderDetails)
                                ?.takeIf { it is BaseActivity }
                                ?.run {
                                    val dialogFragment = OrderStatusBottomSheetDialogFragment.FACTORY
                                        .newInstance(
                                            trackingScans,
                                            trackingInfo.awbNo, trackingUrl
                                        )
                                    dialogFragment.show(
                                        (this as BaseActivity).supportFragmentManager,
                                        dialogFragment.javaClass.simpleName
                                    )
                                }
                        }
                    }
                }
            } else {
                holder.binding.viewOrderDetails.visibility = View.GONE
                holder.binding.orderStatusMsg.visibility = View.GONE
            }

            // Only the last row, where position + 1 equals itemCount (position 2 of 3), hides its
            // lower line.
            holder.binding.statusBottomLine.visibility = when (position + 1) {
                itemCount -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder =
        OrderDetailViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun getItemViewType(position: Int): Int = R.layout.item_order_tracking

    /**
     * Holds the reached, white and pending colors, resolved from resources once per holder rather
     * than on every bind, and binds the inflated view lazily on first use.
     */
    class OrderDetailViewHolder(view: View) : BaseAdapter.BaseViewHolder(view) {
        val reachedColor = ContextCompat.getColor(view.context, R.color.color_13a002)
        val whiteColor = ContextCompat.getColor(view.context, R.color.white)
        val pendingColor = ContextCompat.getColor(view.context, R.color.color_c5c8ce)
        val binding: OrderTrackingBinding by lazy {
            OrderTrackingBinding.bind(view)
        }
    }
}
