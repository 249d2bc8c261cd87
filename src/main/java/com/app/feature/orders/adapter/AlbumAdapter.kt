/*
 * Shows device photo albums as cards with a cover image, folder name and image count, and opens an
 * album screen when a card is tapped. Each bind stores the album on its holder so the click
 * handler, set once per holder, sends whichever album the recycled view currently shows. The
 * selection limit given to the adapter goes along with the album, serialized to JSON, in the
 * launch bundle. All rows share one layout, and that layout id doubles as the view type.
 */
package com.app.feature.orders.adapter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BaseViewHolder
import app.util.AppViewUtils
import app.util.GsonHelper
import app.util.ImageUtil
import app.view.click.onClick
import base.customview.AppTextView
import com.app.R
import com.app.ui.navigation.Navigator
import com.app.models.Album
import java.util.ArrayList

/**
 * Items are held as Any and cast to Album at bind, so the list must contain only Album objects.
 */
class AlbumAdapter(dataList: ArrayList<Any>, val maxNumberToSelect: Int) : BaseAdapter<Any, BaseViewHolder>(dataList) {
    inner class GalleryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var album: Album
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.imgQueue)!!
        val folderNameView = itemView.findViewById<AppTextView>(R.id.folderNameTV)!!
        val countView = itemView.findViewById<AppTextView>(R.id.countTV)!!
        val mainCl = itemView.findViewById<ConstraintLayout>(R.id.frmQueue)!!
        val margin = mainCl.context.resources.getDimension(R.dimen.margin_padding_5).toInt()

        init {
            // Reads the lateinit album at click time, so a tap before the first bind would throw.
            itemView.onClick {
                val activity = AppViewUtils.getActivity(itemView)
                if (activity != null) {
                    val bundle = Bundle()
                    bundle.putString("albumDetails", GsonHelper.toJson(album))
                    bundle.putInt("max_number_to_select", maxNumberToSelect)
                    bundle.putBoolean("uploadTypeMultiple", true)
                    // The screen opens for a result under request code 80, so the hosting activity
                    // receives the result in onActivityResult.
                    activity.startActivityForResult(
                        Navigator.createIntent(
                            activity,
                            12,
                            bundle
                        ), 80
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val album = getItem(position) as Album
        val galleryHolder = holder as GalleryViewHolder
        galleryHolder.album = album
        val imagePath = album.imagePath
        // Albums without a cover path clear whatever image the recycled view last showed.
        if (imagePath != null) {
            ImageUtil.instance.load(
                Uri.parse("file://" + imagePath),
                galleryHolder.imageView
            )
        } else ImageUtil.instance.glide.clear(galleryHolder.imageView)
        galleryHolder.countView.text = album.folderImageCount.toString()
        galleryHolder.folderNameView.text = album.folderName
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Even positions get left and bottom margins only; odd ones add a right margin. For
        // example, position 0 gets (m, 0, 0, m) and position 1 gets (m, 0, m, m), where m is the
        // margin_padding_5 dimension.
        if (position % 2 == 0) {
            params.setMargins(galleryHolder.margin, 0, 0, galleryHolder.margin)
        } else {
            params.setMargins(
                galleryHolder.margin, 0, galleryHolder.margin,
                galleryHolder.margin
            )
        }
        galleryHolder.mainCl.layoutParams = params
    }

    /**
     * The viewType passed in is the layout id returned by getItemViewType, so it is inflated
     * directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GalleryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                viewType,
                parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_custom_album
    }
}
