/*
 * Shows a grid of image URIs in which any Uri.EMPTY entry is drawn as an "add photo" tile instead
 * of a picture. Tapping that tile reports its holder to the listener. The item count and bind both
 * read the list given to the constructor, so changes to that list appear after a notify.
 */
package com.app.feature.orders.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BaseViewHolder
import app.util.ImageUtil
import app.view.click.onClick
import com.app.R
import com.app.databinding.ItemImagePreviewBinding
import java.util.ArrayList

class ImagePreviewGridAdapter(private val images: ArrayList<Uri>, val imagePreviewListener: ImagePreviewListener) :
    BaseAdapter<Uri, BaseViewHolder>(images) {

    /**
     * The count comes straight from the constructor's list, the same list bind indexes into.
     */
    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            ItemImagePreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as ViewHolder).bind(images[position])
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_image_preview
    }

    inner class ViewHolder(private val binding: ItemImagePreviewBinding) :
        BaseViewHolder(binding.root) {
        fun bind(image: Uri) {
            // Uri.EMPTY is the marker for the add-photo slot, and any other URI is loaded as a
            // preview.
            if (image != Uri.EMPTY) {
                binding.addPhotoLl.visibility = View.GONE
                binding.imagePreviewIv.visibility = View.VISIBLE

                ImageUtil.instance.load(image, binding.imagePreviewIv)
            } else {
                binding.imagePreviewIv.visibility = View.GONE
                binding.addPhotoLl.visibility = View.VISIBLE
                // The click handler is attached only in the empty-slot branch. When a recycled row
                // later shows an image, the tile is hidden, so the handler cannot be reached.
                binding.addPhotoLl.onClick {
                    imagePreviewListener.onAddPhotoClicked(this@ViewHolder)
                }
            }
        }
    }

    interface ImagePreviewListener {
        fun onAddPhotoClicked(holder: ViewHolder)
    }
}
