/*
 * Shows one carousel thumbnail and reports taps with the full image list and the tapped index.
 */
package com.app.feature.product.viewholder

import app.util.ImageUtil
import app.view.click.onClick
import com.app.databinding.ItemProductImageBinding
import com.app.models.product.ImageUrl
import app.adapter.BaseAdapter.BaseViewHolder

class CarouselThumbItemViewHolder(
    private val binding: ItemProductImageBinding,
    private val listener: OnThumbClickListener?
) : BaseViewHolder(binding.root) {

    fun bind(imageUrl: ImageUrl, imageUrls: ArrayList<ImageUrl>) {
        imageUrl.thumbnailImage?.let {
            ImageUtil.instance.load(it, binding.ivThumb)
        } ?: ImageUtil.instance.glide.clear(binding.ivThumb)
        binding.ivThumb.onClick {
            // The list is passed whole, so the listener can open every image starting at this
            // position.
            listener?.onThumbClick(imageUrls, adapterPosition)
        }
    }

    interface OnThumbClickListener {
        fun onThumbClick(imageUrls: ArrayList<ImageUrl>, position: Int)
    }
}
