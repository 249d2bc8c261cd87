/*
 * Lists device images as albums in a two-column grid and returns a picked set of images to the
 * hosting activity. onAttach reads the selection limit from the arguments, and onViewCreated later
 * hands it to AlbumAdapter through showAlbums. getImageFolders runs one MediaStore query to group
 * images by bucket and calls findCoverImagePath once per bucket for a cover path. When a result
 * for request code 80 comes back OK with a "selectedGalleryItems" list, the list is passed to the
 * activity's caller and the activity finishes.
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
import app.util.StringUtils
import app.view.click.onClick
import app.webview.BaseFragment
import com.app.R
import com.app.databinding.CustomGalleryFragmentBinding
import com.app.feature.orders.adapter.AlbumAdapter
import com.app.models.Album

class AlbumFragment : BaseFragment() {
  /**
   * Read from the arguments in onAttach and passed on to AlbumAdapter; it stays 0 when there are
   * no arguments.
   */
  private var maxSelectable: Int = 0
  private var adapter: AlbumAdapter? = null
  lateinit var binding: CustomGalleryFragmentBinding

  override fun getScreenName(): String {
    return "Photos"
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    AppInfo.getContextClassName(requireContext())
    setShowTitle(true)
    val currentBundle = arguments
    if (currentBundle != null) {
      // Bundle.getInt gives 0 when the key is absent, so a missing limit becomes 0 rather than an
      // error.
      maxSelectable = currentBundle.getInt("max_number_to_select")
    }
  }

  override fun onCreate(savedInstance: Bundle?) {
    setShowTitle(true)
    super.onCreate(savedInstance)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // binding is lateinit, and onViewCreated and showAlbums need it to have been set here.
    binding = CustomGalleryFragmentBinding.inflate(inflater, container, false)
    binding.root.onClick {
    }
    return binding.root
  }

  override fun onDestroyView() {
    binding.unbind()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar(binding.toolbar)
    updateActionBar()
    binding.btnGalleryOk.visibility = View.GONE
    // The layout manager is set before showAlbums attaches the adapter.
    binding.recyclerCustomGallery.layoutManager = GridLayoutManager(requireContext(), 2)
    showAlbums()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results with other request codes, a cancelled result, or no "selectedGalleryItems" list
    // leave the activity open.
    if (requestCode == 80) {
      if (resultCode == Activity.RESULT_OK) {
        val stringArrayList = data?.getStringArrayListExtra("selectedGalleryItems")
        if (stringArrayList != null) {
          // The list is passed on unchanged under the same key, and finishing the activity
          // delivers it to whoever started that activity.
          val intent =
            Intent().putExtra("selectedGalleryItems", stringArrayList)
          requireActivity().setResult(Activity.RESULT_OK, intent)
          requireActivity().finish()
        }
      }
    }
  }

  /**
   * Rows come newest DATE_ADDED first and each BUCKET_ID becomes one album in order of first
   * sight. Rows in bucket A, A, B give A a count of 2, B a count of 1 and "All" a count of 3.
   */
  private fun getImageFolders(): ArrayList<Album> {
    // folders holds one album per bucket in first-seen order, while folderList only ever holds the
    // single "All" album; joining them at the end puts "All" first.
    val folders = ArrayList<Album>()
    val folderList = ArrayList<Album>()
    try {
      val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      val columns = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
      )
      val orderByDate = MediaStore.Images.Media.DATE_ADDED + " DESC"
      val imageCursor = requireActivity().contentResolver.query(imageUri, columns, null, null, orderByDate)
      // Kept index-aligned with folders, so indexOf on a bucket id gives that bucket's album.
      val addedFolderNames = ArrayList<String>()
      folders.clear()
      if (imageCursor != null) {
        while (imageCursor.moveToNext()) {
          val id = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
          if (!addedFolderNames.contains(id)) {
            val albumName =
              imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
            val imageId =
              imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Images.Media._ID))
            val folderPath = findCoverImagePath(id)
            val album =
              Album(albumName, 1, id, imageId, folderPath)
            // The "All" album is added once, in front of the first bucket found
            if (folderList.isEmpty()) {
              // "All" uses bucket id "1", which findCoverImagePath treats as no filter, and starts
              // with the first bucket's image id and cover path.
              folderList.add(
                Album(
                  "All", 1, "1", imageId, folderPath
                )
              )
            } else {
              // the first image of every later bucket counts toward "All" as well
              val albumFirst = folderList[0]
              albumFirst.folderImageCount = albumFirst.folderImageCount + 1
            }
            addedFolderNames.add(id)
            folders.add(album)
          } else {
            val album = folders[addedFolderNames.indexOf(id)]
            album.folderImageCount = album.folderImageCount + 1
            val albumFirst = folderList[0]
            albumFirst.folderImageCount = albumFirst.folderImageCount + 1
          }
        }
        imageCursor.close()
      }
    } catch (ex: Exception) {
      // On failure the albums gathered so far are still returned, which may be none.
      CrashLogger.recordErrorWithMessage(AlbumFragment::class.java.simpleName,
        "getImageFolder", ex)
    }
    // Buckets A then B give the order All, A, B.
    val finalFolderList = ArrayList<Album>()
    finalFolderList.addAll(folderList)
    finalFolderList.addAll(folders)
    return finalFolderList
  }

  private fun showAlbums() {
    val imageFolders = getImageFolders()
    // With no images, or a failure before the first row, the grid is hidden and the empty message
    // is shown instead.
    if (imageFolders.size > 0) {
      val albumList = ArrayList<Any>()
      albumList.addAll(imageFolders)
      adapter = AlbumAdapter(albumList, maxSelectable)
      binding.recyclerCustomGallery.adapter = adapter
    } else {
      binding.recyclerCustomGallery.visibility = View.GONE
      binding.emptyListTV.text = getString(R.string.no_images_found)
      binding.emptyListTV.visibility = View.VISIBLE
    }
  }

  /**
   * Returns the DATA path of the most recently modified image in the bucket, skipping rows whose
   * path is null; it stays null when the bucket has no rows or the query fails.
   */
  private fun findCoverImagePath(bucketId: String): String? {
    var path: String? = null
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val selection: String?
    val selectionArgs: Array<String>?
    // Bucket "1" stands for all images, so no bucket filter is applied
    if ("1" != bucketId) {
      selection = MediaStore.Images.Media.BUCKET_ID + " = ?"
      selectionArgs = arrayOf(bucketId)
    } else {
      selection = null
      selectionArgs = null
    }
    val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"
    val imageCursor = requireActivity().contentResolver.query(
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      projection,
      selection, selectionArgs, sortOrder
    )
    if (imageCursor != null) {
      try {
        if (imageCursor.moveToFirst()) {
          val columnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
          // The loop stops at the end of the cursor or once path passes the
          // isNullOrEmptyOrNullString check; rows with paths null then "/a.jpg" end with "/a.jpg"
          // after the second row.
          do {
            val fileLocation = imageCursor.getString(columnIndex)
            if (fileLocation != null) {
              path = fileLocation
            }
          } while (imageCursor.moveToNext() && StringUtils.instance.isNullOrEmptyOrNullString(
              path))
        }
        imageCursor.close()
      } catch (ex: Exception) {
        CrashLogger.recordError(ex)
      }
    }
    return path
  }

  companion object {
    fun newInstance(): AlbumFragment {
      return AlbumFragment()
    }
  }
}
