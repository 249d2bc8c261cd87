/*
 * Lets the user pick images from one MediaStore bucket, or from all images, in a three-column
 * grid, and returns the chosen file paths to the hosting activity. onAttach reads the album JSON
 * and the selection limit from the arguments. onViewCreated sets up the toolbar and grid and then
 * calls initItem, which queries the images and builds the adapter. The adapter reports each change
 * through onSelectionChanged, which updates the title text and keeps the list. The OK button packs
 * those paths into the result intent and finishes the activity.
 */
package com.app.feature.orders.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.util.AppInfo
import app.util.CrashLogger
import app.util.GsonHelper
import app.view.click.onClick
import app.webview.BaseFragment
import com.app.R
import com.app.databinding.CustomGalleryFragmentBinding
import com.app.feature.orders.adapter.GalleryAdapter
import com.app.models.Album
import com.app.models.CustomGallery

class GalleryFragment : BaseFragment(), GalleryAdapter.OnSelectionListener {

    companion object {
        fun newInstance(): GalleryFragment {
            return GalleryFragment()
        }
    }

    lateinit var binding: CustomGalleryFragmentBinding

    private lateinit var mAlbumDetails: Album
    private var adapter: GalleryAdapter? = null
    private var selectedImages: ArrayList<CustomGallery>? = null
    private var maxNumberToSelect = 0
    /**
     * Text that getTitle returns: three picked images give "3 Selected", and none gives "Select"
     * again.
     */
    private var selectionLabel: String = "Select"

    override fun getTitle(): String {
        return selectionLabel
    }

    /**
     * Only the DATA column, the file path, is read, newest modified first, and rows with a null
     * path are skipped. A null cursor gives an empty list, and an exception while reading keeps
     * the rows added so far and goes to CrashLogger.
     */
    private fun loadGalleryImages(bucketId: String): ArrayList<CustomGallery> {
        val columns = arrayOf(MediaStore.Images.Media.DATA)
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // "1" selects every image instead of a single bucket
        if ("1" != bucketId) {
            //taken that album id and the bucket_id are the same
            selection = MediaStore.Images.Media.BUCKET_ID + " = ?"
            selectionArgs = arrayOf(bucketId)
        }
        val cursor = requireActivity().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns, selection, selectionArgs,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        val galleryImages = ArrayList<CustomGallery>()
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val imagePath = cursor.getString(index)

                        if (imagePath != null) {
                            val item = CustomGallery(imagePath)
                            galleryImages.add(item)
                        }

                    } while (cursor.moveToNext())
                }

                cursor.close()
            } catch (e: Exception) {
                CrashLogger.recordError(e)
            }
        }
        return galleryImages
    }

    private fun initItem() {

        // The query runs synchronously on the thread that calls initItem, here from onViewCreated.
        val galleryImages = loadGalleryImages(mAlbumDetails.id)
        when {
            galleryImages.size > 0 -> {
                // The adapter gets its own copy of the loaded list together with the limit from
                // the "max_number_to_select" argument.
                val mutableList = ArrayList<CustomGallery>()
                mutableList.addAll(galleryImages)
                adapter = GalleryAdapter(mutableList, maxNumberToSelect)
                adapter?.listener = this
                binding.recyclerCustomGallery.adapter = adapter
            }
            else -> {
                // With no images the grid is hidden and the no-images text shown instead, but the
                // OK button below is still wired, so it returns an empty list.
                binding.recyclerCustomGallery.visibility = View.GONE
                binding.emptyListTV.text = getString(R.string.no_images_found)
                binding.emptyListTV.visibility = View.VISIBLE
            }
        }
        binding.btnGalleryOk.onClick {
            val arrayList = ArrayList<String>()
            // selectedImages is the adapter's live selection, so after clearing every item an empty
            // list is sent.
            selectedImages?.map { arrayList.add(it.sdcardPath) }
            // Callers read the paths back under the "selectedGalleryItems" key, with RESULT_OK
            // even when nothing was picked.
            val intent = Intent().putStringArrayListExtra("selectedGalleryItems", arrayList)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInfo.init(requireContext())
        setHasOptionsMenu(true)
        // mAlbumDetails is assigned only when this argument parses to a non-null Album, and
        // initItem reads its id later, so the argument must hold valid album JSON.
        val albumDetail = arguments?.getString("albumDetails")
        if (albumDetail != null) {
            val album = GsonHelper.fromJson(
                albumDetail,
                Album::class.java,
                ""
            )
            if (album != null) {
                mAlbumDetails = album
            }
        }
        // A missing key or null arguments both give 0, and that value is passed unchanged to the
        // adapter as its selection limit.
        maxNumberToSelect = arguments?.getInt("max_number_to_select") ?: 0
        arguments?.getBoolean("uploadTypeMultiple") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CustomGalleryFragmentBinding.inflate(inflater, container, false)

        binding.let {
            it.root.onClick {

            }
            return binding.root
        }
    }

    override fun onSelectionChanged(selectedImages: ArrayList<CustomGallery>) {
        // A non-empty selection replaces the stored list; an empty one only resets the label.
        if (selectedImages.size > 0) {
            selectionLabel = "${selectedImages.size} Selected"
            this.selectedImages = selectedImages
        } else {
            selectionLabel = "Select"
        }
        updateTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        updateTitle()
        // The layout manager is set before initItem so the adapter attaches to a recycler that can
        // already lay out the grid.
        binding.recyclerCustomGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        initItem()
    }

}
