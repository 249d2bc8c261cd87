/*
 * Shows a product's original, full-size image in a view that can be zoomed.
 */
package com.app.feature.product.viewholder

import app.util.ImageUtil
import com.app.databinding.ProductImageBinding
import com.app.models.product.ImageUrl
import app.adapter.BaseAdapter.BaseViewHolder

class ZoomImageViewHolder(private val binding: ProductImageBinding) : BaseViewHolder(binding.root) {

    fun bind(imageUrl: ImageUrl) {
        // Zoom is switched on at every bind, not only when the holder is created.
        binding.ivThumb.setZoomEnabled(true)

        imageUrl.originalImage?.let {
            ImageUtil.instance.load(it, binding.ivThumb)
        }
    }
}
