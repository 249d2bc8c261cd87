/*
 * RecyclerView adapter that picks its row kind from whether a thumb listener was given, then
 * inflates and binds the matching holder for each ImageUrl.
 */
package com.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.databinding.ItemProductImageBinding
import com.app.databinding.ProductImageBinding
import com.app.feature.product.viewholder.CarouselThumbItemViewHolder
import com.app.feature.product.viewholder.ZoomImageViewHolder
import com.app.models.product.ImageUrl

/**
 * Pages of a product's images: thumbnails that report taps when a listener is given (the card's
 * carousel), zoomable full images when it is not (the full-screen dialog).
 */
class ProductImageAdapter(
    private val imageUrls: ArrayList<ImageUrl>,
    private val listener: CarouselThumbItemViewHolder.OnThumbClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = imageUrls.size

    /**
     * The layout id doubles as the view type; every position gets the same type, since it depends
     * only on the listener.
     */
    override fun getItemViewType(position: Int): Int =
        if (listener != null) R.layout.item_product_image else R.layout.item_product_image_original

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the thumbnail layout falls to the zoom holder.
        return if (viewType == R.layout.item_product_image) {
            CarouselThumbItemViewHolder(ItemProductImageBinding.inflate(inflater, parent, false), listener)
        } else {
            ZoomImageViewHolder(ProductImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Thumb holders also receive the whole list beside the current image; zoom holders get
        // only their own image, and any other holder type is left unbound.
        when (holder) {
            is CarouselThumbItemViewHolder -> holder.bind(imageUrls[position], imageUrls)
            is ZoomImageViewHolder -> holder.bind(imageUrls[position])
        }
    }
}
