package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a list that it keeps by reference: changes made through it are seen
 * by whoever handed the list in. The view type of a row is its layout resource id.
 */
abstract class BaseAdapter<T, VH : BaseAdapter.BaseViewHolder>(private val items: ArrayList<T>) :
    RecyclerView.Adapter<VH>() {

    /**
     * Null for a position outside the list.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * Rows after the items (none here).
     */
    fun footerCount(): Int = 0

    /**
     * Replaces the items.
     */
    fun setItems(list: List<T>) {
        // Pass a copy, not the list this adapter already holds: clearing first would empty that
        // same list before it is added back, leaving no rows.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Adds the items after the current ones.
     */
    fun appendItems(list: List<T>) {
        val start = items.size
        items.addAll(list)
        // The start is read before adding, so appending 3 items to 5 notifies positions 5 to 7; an
        // empty list notifies a range of length 0.
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Stops the timers of the rows; an adapter without timers has nothing to stop.
     */
    open fun cancelTimers() {}

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder of a row that shows nothing of its own (item_blank_row).
     */
    open class BlankViewHolder(itemView: View) : BaseViewHolder(itemView)
}
