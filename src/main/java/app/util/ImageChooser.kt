/*
 * Lets the user pick images from the camera or an album screen, and shrinks the chosen image into
 * a JPEG under the app's external pictures folder. selectImage shows the choice dialog, and
 * launchCamera or launchGallery starts an activity for result. When a permission is missing, they
 * set isAwaitingPermission and let onRequestPermissionsResult relaunch the same choice later. The
 * camera route stores capturePath and photoUri, which getCapturedImagePath passes through
 * resolveImagePath to resizeImage. The album route returns file paths that getResultUris turns
 * into Uris.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import base.customview.AppTextView
import app.view.click.onClick
import com.app.R
import com.app.ui.navigation.Navigator
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Helper class for selecting image from Camera or Gallery
 */
class ImageChooser(private val activity: Activity) {

    /**
     * Assigned only in selectImage, and both launch methods dismiss it, so selectImage must run
     * before either launch, including a relaunch from onRequestPermissionsResult.
     */
    lateinit var dialog: AlertDialog

    /**
     * Kept so a gallery relaunch after a permission grant uses the same limit; it also sizes the
     * list in getResultUris.
     */
    private var maxSelect = 1

    /**
     * The FileProvider Uri handed to the camera as its output; getCapturedImagePath reads it back.
     */
    var photoUri: Uri? = null
        private set

    /**
     * Absolute path of the camera's target file, set by createImageFile and cleared by
     * selectImage; resolveImagePath prefers it over any Uri.
     */
    private var capturePath: String? = null
    /**
     * True once a camera launch is attempted and false after a gallery one, so a grant for request
     * 112 reopens whichever was chosen.
     */
    private var cameraPending = false

    /**
     * Set while a permission request is outstanding and cleared at the start of
     * onRequestPermissionsResult.
     */
    var isAwaitingPermission = false
        private set

    /**
     * Shows the same chooser dialog with the default limit of one image.
     */
    fun openGallery() = selectImage()


    fun selectImage(maxImages: Int = 1){
        maxSelect = maxImages
        val view = View.inflate(activity, R.layout.camera_popup, null)
        // Clearing it keeps a path from an earlier capture from being resized again if this pick
        // goes through the gallery.
        capturePath = null
        dialog =
            AlertDialog.Builder(activity).create()
        // The not-null assertions throw if the inflated layout lacks any of these views.
        val heading = view.findViewById<AppTextView>(R.id.textView13)!!
        val cameraOptions = view.findViewById<View>(R.id.uploadUsingCameraTV)!!
        val galleryOptions = view.findViewById<View>(R.id.chooseFromGalleryTV)!!
        dialog.setView(view)
        heading.text =
            activity.getString(R.string.upload)
        cameraOptions.onClick {
            launchCamera()
        }
        galleryOptions.onClick {
            launchGallery(maxImages)
        }
        dialog.show()
    }

    /**
     * Takes the rounded smaller of the height and width ratios, then raises it until the sampled
     * pixel count is at most twice the requested area. Example: 2000x4000 to 408x816 gives ratios
     * 4.90 and 4.90, which round to 5. Then 8,000,000/25 = 320,000 is within the cap of 665,856,
     * so the result stays 5.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) { // Calculate ratios of height and width to requested height and width
            val ratioHeight = (height / reqHeight.toFloat()).roundToInt()
            val ratioWidth = (width / reqWidth.toFloat()).roundToInt()
            inSampleSize = if (ratioHeight < ratioWidth) ratioHeight else ratioWidth
        }
        // The loop divides by the square because sampling by n shrinks both sides by n.
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val pictureDir =
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a generated part between prefix and suffix, so repeated captures
        // in the same second still get distinct files.
        val image = File.createTempFile(
            "KRDM_IMAGE_SEARCH" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            pictureDir /* directory */
        )
        capturePath = image.absolutePath
        return image
    }

    /**
     * Always yields an empty file at a fresh path: it makes the folder if needed and replaces any
     * file of the same name.
     */
    private fun prepareImageFile(context: Context, fileName: String): String {
        val subPath = "MyFolder/Images"
        val pictureDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val folder = File(pictureDir.toString(), subPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, "$fileName.jpg")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file.absolutePath
    }

    private fun launchCamera() {
        try {
            val currentActivity = activity
            // Set before the permission check so that a later grant relaunches the camera rather
            // than the gallery.
            cameraPending = true
            // Both the camera and the read/write permission are required; if either is missing,
            // only the camera permission request is raised here.
            if (!AppViewUtils.hasCameraPermission(currentActivity) || !AppViewUtils.hasReadWritePermission(currentActivity)) {
                isAwaitingPermission = true
                AppViewUtils.askForCameraPermission(currentActivity)
                return
            }
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) { // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: Exception) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    photoUri = FileProvider.getUriForFile(
                        activity,
                        "com.oneclickbuy.fileprovider",
                        photoFile
                    )
                    // The camera writes the full photo to this Uri, and the result is later read
                    // back through capturePath.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    activity.startActivityForResult(takePictureIntent, 6062)
                }
            }
            // Reached even when no camera app resolves or the file could not be made, so the
            // dialog closes without any activity starting.
            dialog.dismiss()
        } catch (e: Exception) {
            val tag = javaClass.simpleName
            CrashLogger.logTimberError(tag, "selectImage", e)
        }
    }

    private fun launchGallery(maxNumberToSelect: Int) {
        // Recorded before the permission check so a grant relaunches the gallery.
        cameraPending = false
        if (AppViewUtils.hasReadWritePermission(activity)) {
            val bundle = Bundle()
            // The album screen receives the limit under this key.
            bundle.putInt(
                "max_number_to_select", maxNumberToSelect
            )
            activity.startActivityForResult(
                Navigator.createIntent(activity, Navigator.ALBUM, bundle),
                6060
            )
            dialog.dismiss()
        } else {
            // The dialog stays open while permission is requested.
            isAwaitingPermission = true
            AppViewUtils.checkForReadWritePermission(activity)
        }
    }


    /**
     * The Uri path is tried only when capturePath is null. An empty result from the capture path
     * is returned as it is, since resizeImage returns "" rather than null.
     */
    fun resolveImagePath(uri: Uri?, context: Context): String {
        var resizeCamImage =
            capturePath?.let { resizeImage(it, context) }
        if (resizeCamImage == null) {
            resizeCamImage = uri?.path?.let { resizeImage(it, context) }
        }
        return resizeCamImage ?: ""
    }

    /**
     * Decodes the bounds, fits the size into 612x816 by aspect ratio, and subsamples the decode.
     * It then draws the result onto a canvas of exactly that size, applies any EXIF rotation, and
     * writes a quality-80 JPEG.
     */
    fun resizeImage(imageCapturePath: String, context: Context): String {
        // The given path is read; the stored capture path is left as it is.
        val imageUrl = imageCapturePath
        if (StringUtils.isNullOrEmptyOrNullString(imageUrl)) {
            return ""
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true //check image dimensions
        // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
        // outHeight.
        var bitmap: Bitmap? = BitmapFactory.decodeFile(imageUrl, options)
        var imageHeight = options.outHeight
        var imageWidth = options.outWidth
        if (imageHeight <= 0 || imageWidth <= 0) {
            return ""
        }
        val aspectRatio = imageWidth.toFloat() / imageHeight
        val maxHeight = 816f
        val maxWidth = 612f

        //width and height values are set maintaining the aspect ratio of the image
        if (imageHeight > maxHeight || imageWidth > maxWidth) {
            // Example: a 2000x4000 image has ratio 0.5, below 612/816 = 0.75, so height caps at
            // 816 and width becomes 408. A 4000x3000 image has ratio 1.33, so width caps at 612
            // and height becomes 459.
            if (aspectRatio < (maxWidth / maxHeight)) {
                imageWidth = (maxHeight / imageHeight * imageWidth).toInt()
                imageHeight = maxHeight.toInt()
            } else if (aspectRatio > maxWidth / maxHeight) {
                imageHeight = (maxWidth / imageWidth * imageHeight).toInt()
                imageWidth = maxWidth.toInt()
            } else {
                imageHeight = maxHeight.toInt()
                imageWidth = maxWidth.toInt()
            }
        }

        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize =
            calculateSampleSize(options, imageWidth, imageHeight)

        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false

        //this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try { //load the bitmap from its path
            bitmap = BitmapFactory.decodeFile(imageUrl, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        // After the full decode, outWidth and outHeight describe the sampled bitmap. For example,
        // 2000x4000 sampled by 5 gives 400x800, so ratioX = 408/400 = 1.02.
        val ratioX = imageWidth.toFloat() / options.outWidth
        val ratioY = imageHeight.toFloat() / options.outHeight
        val middleX = (imageWidth / 2.toFloat())
        val middleY = (imageHeight / 2.toFloat())
        if (scaledBitmap == null || bitmap == null) {
            return ""
        }
        val scaleCanvas = Canvas(scaledBitmap)
        // Scaling about the canvas centre while drawing the bitmap centred stretches it to cover
        // the whole target.
        scaleCanvas.scale(ratioX, ratioY, middleX, middleY)
        scaleCanvas.drawBitmap(
            bitmap,
            middleX - bitmap.width / 2,
            middleY - bitmap.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        var resizedBitmap = scaledBitmap
        try { //check the rotation of the image and display it properly
            val exif = ExifInterface(imageUrl)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            CrashLogger.logVerbose("EXIF", "Exif: $orientation")
            val matrix = Matrix()
            // Only these three orientation values rotate; any other value keeps the identity
            // matrix, so createBitmap returns an unrotated copy.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                    CrashLogger.logVerbose("EXIF", "Exif: $orientation")
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                    CrashLogger.logVerbose("EXIF", "Exif: $orientation")
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                    CrashLogger.logVerbose("EXIF", "Exif: $orientation")
                }
            }
            resizedBitmap = Bitmap.createBitmap(
                scaledBitmap, 0, 0,
                scaledBitmap.width, scaledBitmap.height, matrix, true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Each call writes to a file of its own, so every picked photo keeps its own result.
        val compressPath =
            prepareImageFile(context, "TEMP_COMPRESS_IMAGE_" + System.nanoTime())
        try {
            val out = FileOutputStream(compressPath)
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return compressPath
    }

    fun getCapturedImagePath(context: Context): String {
        val uri = photoUri;
        val path = resolveImagePath(uri, context);
        if(StringUtils.isNullOrEmptyOrNullString(path)){
            return ""
        }
        // Logs the size in whole kilobytes, for example 150,000 bytes logs 146.
        CrashLogger.logInfo("Cam File after reSize is - " + (File(path).length() / 1024).toString().toInt())
        return path
    }

    fun getResultUris(intent: Intent?): ArrayList<Uri> {
        val selectedGalleryItems =
            intent?.getStringArrayListExtra("selectedGalleryItems")
        // maxSelect only sets the initial capacity; the list holds every path the result carries.
        // A null intent or missing extra yields an empty list.
        val galleryImageList = ArrayList<Uri>(maxSelect)
        if (selectedGalleryItems != null) {
            for (imagePath in selectedGalleryItems) {
                // Each entry is treated as a filesystem path and wrapped as a file Uri.
                val imageUri = Uri.fromFile(File(imagePath))
                CrashLogger.logInfo(imageUri.toString())
                galleryImageList.add(imageUri)
            }
        }
        return galleryImageList
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        isAwaitingPermission = false
        when (requestCode) {
            // Only the first grant result is checked; a grant here always relaunches the camera.
            113 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else {
                DialogUtils.makeToast(
                    activity,
                    "Permission is required.",
                    false
                )
            }
            112 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // cameraPending decides which of the two launches to retry.
                if (cameraPending) {
                    launchCamera()
                } else {
                    launchGallery(maxSelect)
                }
            } else {
                DialogUtils.makeToast(
                    activity,
                    "Permission is required.",
                    false
                )
            }
        }
    }
}
