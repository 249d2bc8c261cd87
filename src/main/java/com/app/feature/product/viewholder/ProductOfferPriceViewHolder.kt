/*
 * Extends the base product card with an offer-price line and a share action. The base bind runs
 * first, and these extras are then layered on top of it.
 */
package com.app.feature.product.viewholder

import android.view.View
import app.view.click.onClick
import com.app.databinding.ItemProductBinding
import com.app.common.callback.ResultListener
import com.app.models.product.Product

class ProductOfferPriceViewHolder(
    override val binding: ItemProductBinding,
    thumbListener: CarouselThumbItemViewHolder.OnThumbClickListener?,
    listener: BaseProductViewHolder.ProductActionListener?,
    private val shareListener: ResultListener?

) : BaseProductViewHolder(binding, thumbListener, listener) {
    override fun bind(product: Product) {
        super.bind(product)
        product.costPrice?.let {
            binding.costPrice.visibility = View.VISIBLE
            // toLong drops any fraction, so a cost price of 499.9 shows as ₹499.
            binding.costPrice.text = "Offer Price: ₹${it.toLong()}"
        } ?: run {
            binding.costPrice.visibility = View.GONE
        }
        // With no shareListener the share icon still takes taps but does nothing.
        binding.itemBaseProduct.icon.onClick { shareListener?.onResult(product) }
    }
}
