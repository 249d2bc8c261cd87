/*
 * Binds a product row: the title, the MRP price, an optional subtitle and icon, the wishlist
 * state, the image carousel and the click callbacks. bind fills every view from the Product and
 * hands clicks to ProductActionListener along with the row's position. The title is first set in
 * full, then replaced later by a shortened "read more" version. That version is measured off the
 * main thread and applied back on it. The carousel's offscreenPageLimit, set in bind, is read
 * again by pageChangeCallback as the total page count for the "n/total" counter.
 */
package com.app.feature.product.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.app.R
import com.app.databinding.ItemProductBinding
import com.app.ui.product.adapter.ProductImageAdapter
import com.app.feature.product.viewholder.CarouselThumbItemViewHolder.OnThumbClickListener
import com.app.models.product.Product
import app.util.CrashLogger
import app.util.ImageUtil
import app.view.click.onClick
import app.adapter.BaseAdapter.BaseViewHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A reusable Base ViewHolder for product items.
 */
open class BaseProductViewHolder(
    open val binding: ItemProductBinding,
    private val thumbListener: OnThumbClickListener?,
    private val listener: ProductActionListener?
) : BaseViewHolder(binding.root) {


    open fun bind(product: Product) {
        binding.itemBaseProduct.apply {
            // The title and its click handler are only set when titleText is non-null, so a null
            // title leaves the view as it was.
            product.titleText?.let {
                tvTitle.text = it
                // The plain text is shown right away, and the shortened text replaces it once
                // addReadMore's work finishes.
                setTitleWithReadMore(it)
                tvTitle.onClick { listener?.onTitleClick(product) }
            }
            product.mrp?.toLong()?.let {
                binding.mrpPrice.apply {
                    // When a cost price exists, the MRP is shown as a struck-out grey reference
                    // price. Otherwise it is shown in bold dark text as the only price.
                    if (product.costPrice != null){
                        typeface = ResourcesCompat.getFont(context, R.font.open_sans)
                        setTextColor(ContextCompat.getColor(context, R.color.grey_9397a3))
                        val mrpText = "MRP: ₹$it"
                        SpannableString(mrpText).apply {
                            // "MRP: " is 5 characters, so the strike starts at the rupee sign. For
                            // a value of 1299, "MRP: ₹1299" has only "₹1299" struck through.
                            setSpan(StrikethroughSpan(), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            text = this
                        }
                    }else{
                        typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)
                        setTextColor(ContextCompat.getColor(context, R.color.black_2b3240))
                        val mrpText = "MRP: ₹$it"
                        text = mrpText

                    }
                }
            }

            // Both branches set visibility, so a recycled row never keeps a subtitle left over
            // from another product.
            product.gamifyText.let {
                subtitle.apply {
                    if (it != null) {
                        visibility = View.VISIBLE
                        text = it
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            product.gamifyIcon.let {
                icon.apply {
                    // A blank URL is treated like null, and the icon is hidden rather than loaded.
                    if (!it.isNullOrBlank()) {
                        ImageUtil.instance.load(it, this)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }

        }
        binding.ivWishlist.apply {
            // A null isWishlisted counts as not wishlisted.
            setImageResource(if (product.isWishlisted == true) R.drawable.ic_wishlist_selected else R.drawable.ic_wishlist_unselected)

        }

        product.imageUrls?.let {
            binding.itemBaseProduct.apply {
                // The counter starts at page one. For example, 4 images show "1/4" until the pager
                // scrolls. A single image hides the counter.
                if (it.size > 1) {
                    tvCounter.text = "1/${it.size}"
                    tvCounter.visibility = View.VISIBLE
                } else {
                    tvCounter.visibility = View.GONE
                }

                viewPagerThumb.apply {
                    // The limit equals the image count, so every page stays loaded, and the page
                    // callback reads this value back as the total page count. ViewPager2 takes no
                    // limit below 1, so an empty list keeps 1.
                    offscreenPageLimit = it.size.coerceAtLeast(1)
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    adapter = ProductImageAdapter(it, thumbListener)

                    // The same callback object is passed to the pager on every bind.
                    registerOnPageChangeCallback(pageChangeCallback)
                }
            }
        }

        binding.tvBuyNow.onClick {
            // adapterPosition is read when the click happens, not when bind runs, so it reflects
            // the row's position at that moment.
            listener?.onBuyNowClick(product, adapterPosition)

        }

        binding.ivWishlist.onClick {
            listener?.onWishlistClick(product, adapterPosition)
        }
    }

    // ✅ Listener interface
    interface ProductActionListener {
        /**
         * Position is the holder's adapterPosition at click time. onTitleClick gets no position.
         */
        fun onWishlistClick(product: Product, position: Int)
        fun onBuyNowClick(product: Product, position: Int)
        fun onTitleClick(product: Product)

    }

    fun setTitleWithReadMore(messageText: String) {
        binding.itemBaseProduct.apply {
            tvTitle.addReadMore(messageText) { }
        }
    }

    /**
     * Reusable read-more logic for text views.
     */
    private fun AppCompatTextView.addReadMore(text: String, lineCountListener: (lineCount: Int) -> Unit) {
        // The metrics params are taken on the calling thread, so the background measurement
        // matches this view's font and width settings.
        val params = TextViewCompat.getTextMetricsParams(this)
        // The coroutine holds only a weak reference, so it does not keep the view alive. If the
        // view has been collected, the result is dropped.
        val weakReference = WeakReference(this)
        GlobalScope.launch(Dispatchers.Default) {
            // Measuring the text is the costly step, so it runs on Dispatchers.Default. The result
            // is then applied on Dispatchers.Main.
            val precomputedText = PrecomputedTextCompat.create(text, params)
            GlobalScope.launch(Dispatchers.Main) {
                weakReference.get()?.let { view ->
                    try {
                        TextViewCompat.setPrecomputedText(view, precomputedText)
                        // After the precomputed text is set, lineCount and layout describe the
                        // full title. Three or more lines means cutting at the end of the third
                        // line.
                        val finalTextSpannable = if (view.lineCount >= 3) {
                            // getLineEnd(2) is the end offset of the third line, and two
                            // characters are dropped to make room for the suffix. For example, an
                            // end offset of 90 keeps characters 0 to 87, followed by "...  read
                            // more".
                            val result = text.substring(0, view.layout.getLineEnd(2) - 2) + "...  read more"
                            SpannableString(result).apply {
                                setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff3e6b)),
                                    length - 10,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else if (text.length > 200) {
                            // A title shorter than three lines but over 200 characters is cut at
                            // 200 characters instead.
                            val result = text.substring(0, 200) + "... read more"
                            SpannableString(result).apply {
                                setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff3e6b)),
                                    length - 10,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else {
                            text
                        }
                        view.text = finalTextSpannable
                        // Gets the line count of the final text, which is after any shortening.
                        lineCountListener.invoke(view.lineCount)
                    } catch (e: Exception) {
                        // Any failure while laying out or cutting the text is logged, and the row
                        // keeps the plain title set in bind.
                        CrashLogger.recordError(e)
                    }
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            val pager = binding.itemBaseProduct.viewPagerThumb
            // For example, with 4 images the limit is 4. Scrolling at position 2 then shows "3/4".
            val totalPages = pager.offscreenPageLimit

            if (totalPages > 1) {
                val pageNumber = position + 1
                val progress = "$pageNumber/$totalPages"
                binding.itemBaseProduct.tvCounter.text = progress
                binding.itemBaseProduct.tvCounter.visibility = View.VISIBLE
            } else {
                binding.itemBaseProduct.tvCounter.visibility = View.GONE
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }
}
