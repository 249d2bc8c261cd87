/*
 * Maps each element of one mixed list to a row. getItemViewType turns the element's class into a
 * layout id, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the element
 * back to that model. The items list is the caller's own ArrayList, not a copy, so any outside
 * change to it needs a matching notify call.
 */
package com.app.feature.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LoadMoreListener
import com.app.R
import com.app.common.callback.ResultListener
import com.app.databinding.ItemProductBinding
import com.app.databinding.ItemTitleAndSortBinding
import com.app.databinding.LevelFilterItemBinding
import com.app.feature.product.viewholder.BaseProductViewHolder
import com.app.feature.product.viewholder.CarouselThumbItemViewHolder
import com.app.feature.product.viewholder.ItemViewHolder
import com.app.feature.product.viewholder.LevelFilterItemViewHolder
import com.app.feature.product.viewholder.LevelFilterSectionViewHolder
import com.app.feature.product.viewholder.ProductOfferPriceViewHolder
import com.app.feature.product.viewholder.TitleAndSortViewHolder
import com.app.models.product.LevelFilterSection
import com.app.models.product.Product
import com.app.models.product.TitleAndSortSection

/**
 * The product list: a filter section, a sort header and product cards. Later pages are appended,
 * and binding the last row asks the load-more listener for the next page.
 */
class ProductAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadMoreListener: LoadMoreListener? = null
    /**
     * These five listeners are read only in onCreateViewHolder and passed into new holders, so a
     * listener set after rows exist does not reach those rows. loadMoreListener is read at bind
     * time, so it can change whenever.
     */
    private var filterListener: LevelFilterItemViewHolder.OnFilterItemClickListener? = null
    private var sortListener: TitleAndSortViewHolder.OnTitleAndSortClickListener? = null
    private var imageListener: CarouselThumbItemViewHolder.OnThumbClickListener? = null
    private var shareListener: ResultListener? = null
    private var productActionListener: BaseProductViewHolder.ProductActionListener? = null

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setFilterListener(listener: LevelFilterItemViewHolder.OnFilterItemClickListener?) {
        filterListener = listener
    }

    fun setSortListener(listener: TitleAndSortViewHolder.OnTitleAndSortClickListener?) {
        sortListener = listener
    }

    fun setImageListener(listener: CarouselThumbItemViewHolder.OnThumbClickListener?) {
        imageListener = listener
    }

    fun setShareListener(listener: ResultListener?) {
        shareListener = listener
    }

    fun setProductActionListener(listener: BaseProductViewHolder.ProductActionListener?) {
        productActionListener = listener
    }

    /**
     * Appends the items of a later page.
     */
    fun updateItems(list: ArrayList<Any>) {
        // The old size is the first new position: with 20 rows and a 10-item page, positions 20 to
        // 29 are reported, so existing rows are not rebound.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Layout ids serve as view types so they line up with onCreateViewHolder. Any other class
        // gets 0, which becomes an empty placeholder View.
        return when (items[position]) {
            is LevelFilterSection -> R.layout.item_level_filter
            is TitleAndSortSection -> R.layout.item_title_and_sort
            is Product -> R.layout.item_product
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_level_filter ->
                LevelFilterSectionViewHolder(LevelFilterItemBinding.inflate(inflater, parent, false), filterListener)
            R.layout.item_title_and_sort ->
                TitleAndSortViewHolder(ItemTitleAndSortBinding.inflate(inflater, parent, false), sortListener)
            R.layout.item_product ->
                ProductOfferPriceViewHolder(ItemProductBinding.inflate(inflater, parent, false),
                        imageListener, productActionListener, shareListener)
            else -> ItemViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Placeholder holders match no branch and bind nothing. The casts hold because the view
        // type came from the same element's class.
        when (holder) {
            is LevelFilterSectionViewHolder -> holder.bind(item as LevelFilterSection)
            is TitleAndSortViewHolder -> holder.bind(item as TitleAndSortSection)
            is ProductOfferPriceViewHolder -> holder.bind(item as Product)
        }
        // Reaching the end of the list asks the listener for more items.
        if (position == itemCount - 1) {
            // Passes the last index, for example 29 for 30 rows. This runs on every bind of that
            // row, so rebinding it calls the listener again with the same position.
            loadMoreListener?.onLoadMore(position)
        }
    }
}
