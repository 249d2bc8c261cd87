/*
 * Shows device images in a grid where taps toggle multi-selection up to a limit. The holder's
 * click handler adds or removes the tapped item in a shared selection list and reports the list to
 * an optional listener. It then rebinds the row, so bind redraws the selected marker from list
 * membership. A maxSelect below 1 falls back to a fixed cap of five.
 */
package com.app.feature.orders.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BaseViewHolder
import app.util.DialogUtils
import app.util.ImageUtil
import app.view.click.onClick
import com.app.R
import com.app.models.CustomGallery
import java.util.ArrayList

class GalleryAdapter(
    dataList: ArrayList<CustomGallery>,
    var maxSelect: Int
) : BaseAdapter<CustomGallery, BaseViewHolder>(dataList) {

    /**
     * Selection order follows tap order, and contains and remove match items by CustomGallery
     * equality.
     */
    val selectedItems = ArrayList<CustomGallery>()
    var listener: OnSelectionListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item: CustomGallery? = getItem(position)
        if (item != null) {
            val viewHolder = holder as GalleryViewHolder
            ImageUtil.instance.load(
                Uri.parse("file://" + item.sdcardPath),
                viewHolder.imageView
            )
            // Each time a row is bound, the marker state is worked out again from membership in
            // the selection list, so recycled views never keep an earlier state.
            viewHolder.selectedImageView.isSelected = selectedItems.contains(item)
        }
    }

    interface OnSelectionListener {
        fun onSelectionChanged(selected: ArrayList<CustomGallery>)
    }

    inner class GalleryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.imgQueue)!!
        val selectedImageView = itemView.findViewById<AppCompatImageView>(R.id.imgQueueMultiSelected)!!

        init {
            itemView.onClick {
                val item = getItem(adapterPosition)
                if (item != null) {
                    // A maxSelect of 0 or a negative value means the fixed cap of five applies.
                    // For example, a sixth tap on an unselected item only shows a toast.
                    if (maxSelect < 1) {
                        if (selectedItems.contains(item)) {
                            selectedItems.remove(item)
                        } else {
                            if (selectedItems.size < 5) {
                                selectedItems.add(item)
                            } else {
                                DialogUtils
                                    .showToast(
                                        itemView.context,
                                        "Maximum 5 images can be upload at a time"
                                    )
                            }
                        }
                    } else {
                        if (selectedItems.contains(item)) {
                            selectedItems.remove(item)
                        } else {
                            // With maxSelect 3 and three items already selected, tapping a fourth
                            // item leaves the list unchanged and shows the limit toast.
                            if (selectedItems.size < maxSelect) {
                                selectedItems.add(item)
                            } else {
                                DialogUtils
                                    .showToast(
                                        itemView.context,
                                        "Maximum $maxSelect images can be uploaded"
                                    )
                            }
                        }
                    }
                    // This call is made after every tap, even one refused at the cap, and it
                    // passes the live list rather than a copy.
                    listener?.onSelectionChanged(selectedItems)
                    // Rebinding the tapped row makes onBindViewHolder refresh its selected marker.
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GalleryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                viewType,
                parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_custom_gallery
    }
}
