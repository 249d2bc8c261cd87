/*
 * Media helpers for ExoPlayer playback, saving bitmaps to the shared Pictures gallery, MediaStore
 * folder lookups and switching the app locale. Video goes createMediaSource →
 * getCachedDataSourceFactory → buildHttpDataSourceFactory → buildOkHttpClient, so each data source
 * reads through VideoCache over HTTP. saveImageToGallery derives a file name from the image URL
 * and reuses an existing gallery entry with that name before writing a new JPEG. On API 29+ it
 * works through MediaStore; below that it writes a file and gets its URI from ImageScanner.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.LocaleList
import android.os.StatFs
import android.provider.MediaStore
import base.activities.BaseActivity
import com.app.AppConfig
import com.app.models.CustomGallery
import com.facebook.FacebookSdk
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

fun getHttpDataSourceFactory(): DataSource.Factory? = buildHttpDataSourceFactory()

/**
 * Each createDataSource call looks up the cache and builds a fresh HTTP factory, and so a fresh
 * OkHttpClient, then wraps the HTTP source in a CacheDataSource.
 */
fun getCachedDataSourceFactory(): DataSource.Factory = object : DataSource.Factory {
    override fun createDataSource(): DataSource {
        val cacheInstance = VideoCache.getCache()
        val factory = getHttpDataSourceFactory();
        val dataSource = factory!!.createDataSource();
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache and use the network after a
        // cache error, so playback does not fail.
        return CacheDataSource(cacheInstance, dataSource, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}

/**
 * Only the timeouts (10 s connect, 8 s read) are taken from the OkHttpClient; requests go through
 * ExoPlayer's DefaultHttpDataSource, so the OkHttp cache and retry settings do not apply to them.
 */
private fun buildHttpDataSourceFactory(): DataSource.Factory? = buildOkHttpClient()?.let {
    DefaultHttpDataSource.Factory().setUserAgent("SampleApp")
        .setConnectTimeoutMs(it.connectTimeoutMillis()).setReadTimeoutMs(it.readTimeoutMillis()) }

private fun buildOkHttpClient(): OkHttpClient? {
    val cacheDirectory = FacebookSdk.getCacheDir()
    // cacheSize is the total size of the filesystem that holds the cache directory: for example
    // 4096-byte blocks × 1,000,000 blocks gives about 4 GB.
    val stat = StatFs(cacheDirectory!!.path)
    var cacheSize: Long = 0
    // The Long getters exist from API 18; older levels widen the Int getters to Long before
    // multiplying, so the product cannot overflow Int.
    if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
         cacheSize = stat.blockSizeLong * stat.blockCountLong
    } else {
         cacheSize =
            stat.blockSize.toLong() * stat.blockCount.toLong()
    }
    val b: OkHttpClient.Builder =
        OkHttpClient.Builder().connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .readTimeout(8000, TimeUnit.MILLISECONDS)
            .followSslRedirects(false)
            .retryOnConnectionFailure(true)
    return b.cache(Cache(FacebookSdk.getCacheDir(),cacheSize))
        .build()
}

/**
 * Saves inImage as <appName>_<name>.jpg, where name is the last URL path segment without its
 * extension and with dots and dashes turned into underscores; for example images/my-pic.v2.png
 * gives my-pic.v2, which becomes my_pic_v2. It returns the URI of the existing or new image, or
 * null on any failure.
 */
fun saveImageToGallery(context: Context, inImage: Bitmap, imageUrl: String, galleryUri: String?): Uri? {
    return try {
        // When the URL has no dot after its last slash, the end index is smaller than the start
        // and this throws; the outer catch then returns null.
        val imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.lastIndexOf("."))

        var uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + AppConfig.appName
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "${AppConfig.appName}_${imageName.replace(".", "_").replace("-", "_")}.jpg")
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativeLocation)
            }

            // First looks for an existing MediaStore image with the same display name, so repeated
            // saves of one URL reuse it instead of adding a duplicate.
            var query: Cursor? = null
            try {
                val imageFileToSearch =
                    "${AppConfig.appName}_${imageName.replace(".", "_").replace("-", "_")}.jpg"
                if ((StringUtils.isNullOrEmptyOrNullString(imageFileToSearch))) {
                    uri = null
                } else {
                    val projection =
                        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
                    val sortOrder = MediaStore.Images.Media.DATE_TAKEN
                    // On a match, the _ID of the first row, ordered by DATE_TAKEN ascending, is
                    // appended to the external images URI to form the result.
                    query = context.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        MediaStore.Images.Media.DISPLAY_NAME + "  == ?",
                        arrayOf(imageFileToSearch),
                        sortOrder
                    )

                    uri = if (query == null) {
                        null
                    } else {
                        if (query.moveToFirst()) {
                            // Item Found
                            val idColumnIndex = query.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            val id = query.getString(idColumnIndex)
                            val contentUri =
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/"
                            Uri.parse(contentUri + id)
                        } else {
                            // Not Found
                            null
                        }
                    }

                    try {
                        query?.close()
                    } catch (e: Exception) {
                        CrashLogger.recordError(e)
                    }

                }
            } catch (exception: Exception) {
                CrashLogger.recordError(exception)
                uri = null
            }

            // Fallback search inside the given bucket. Here context must be a BaseActivity or the
            // cast throws and the call returns null. The URI is parsed from the raw DATA file
            // path, not built as a content URI.
            if (uri == null && galleryUri != null) {
                val listImage =
                    queryImagesInFolder(context as BaseActivity, galleryUri, "${AppConfig.appName}_${imageName.replace(".", "_").replace("-", "_")}.jpg")
                if (listImage.size > 0)
                    uri = Uri.parse(listImage[0].sdcardPath)
            }

            // When nothing is found, a new row is inserted under Pictures/<appName> and the JPEG
            // is written into it at quality 100.
            if (uri == null) {
                uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri != null) {
                    val stream = context.contentResolver.openOutputStream(uri)
                    inImage.compress(Bitmap.CompressFormat.JPEG, 100, stream!!)
                    stream.close()
                }
            }

            uri
        } else {
            // Below API 29 the app folder sits beside Pictures: /storage/emulated/0/Pictures
            // becomes /storage/emulated/0/<appName>.
            val imageSrc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            val directory = imageSrc.removeSuffix("Pictures") + AppConfig.appName
            val direct = File(directory)
            if (!direct.exists()) {
                direct.mkdirs()
            }
            val file = File(directory, "${AppConfig.appName}_${imageName.replace(".", "_").replace("-", "_")}.jpg")
            // An existing file with the same name is replaced rather than reused, unlike the API
            // 29+ branch.
            if (file.exists())
                file.delete()
            file.createNewFile()
            val stream = FileOutputStream(file)
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()

            try {
                val scanner = ImageScanner(file, context.applicationContext)
                uri = scanner.use { it.takeUri() }
            } catch (e: InterruptedException) {
                CrashLogger.recordError(e)
                uri = null
            }

            uri
        }
    } catch (exception: java.lang.Exception) {
        CrashLogger.recordError(exception)
        null
    }
}

/**
 * Returns the bucket id of images whose bucket display name equals folderName. When several rows
 * match, the last row read wins; it returns null when none match or the query returns no cursor.
 */
fun getBucketId(context: Context, folderName: String): String? {
    val COLUMN_BUCKET_DISPLAY_NAME = MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    val COLUMN_BUCKET_ID = MediaStore.Images.Media.BUCKET_ID

    var bucketId: String? = null

    val cr = context.contentResolver
    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    val projection = arrayOf(COLUMN_BUCKET_ID)
    val selection = "$COLUMN_BUCKET_DISPLAY_NAME = ?"
    val selectionArgs = arrayOf(folderName)
    val sortOrder: String? = null

    val cursor = cr.query(uri, projection, selection, selectionArgs, sortOrder)
    if (cursor != null) {
        try {
            while (cursor.moveToNext()) {
                bucketId = cursor.getString(cursor.getColumnIndex(COLUMN_BUCKET_ID))
            }
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
        cursor.close()
    }

    return bucketId
}

/**
 * Collects the DATA paths of images named displayName, newest DATE_TAKEN first, skipping rows
 * whose path is null. An empty list means no match, no cursor or a failed read.
 */
private fun queryImagesInFolder(activity: BaseActivity, bucketId: String, displayName: String): ArrayList<CustomGallery> {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val selection: String?
    val selectionArgs: Array<String>?
    // bucket id "1" looks for the name in every folder instead of one
    if ("1" != bucketId) {
        selectionArgs = arrayOf(bucketId, displayName)
        selection = MediaStore.Images.Media.BUCKET_ID + " = ? AND " + MediaStore.Images.Media.DISPLAY_NAME + " =?"
    } else {
        selection = MediaStore.Images.Media.DISPLAY_NAME + " =?"
        selectionArgs = arrayOf(displayName)
    }
    val cursor = activity.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        selection,
        selectionArgs,
        MediaStore.Images.Media.DATE_TAKEN + " DESC"
    )
    val images = ArrayList<CustomGallery>()
    if (cursor != null) {
        try {
            if (cursor.moveToFirst()) {
                val dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                do {
                    val path = cursor.getString(dataColumnIndex)
                    if (path != null) {
                        images.add(CustomGallery(path))
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }
    return images
}

/**
 * Builds a progressive (single-file) source that reads through the cached data source factory.
 */
fun createMediaSource(url: String?): MediaSource? {
    val defaultExtractorsFactory = DefaultExtractorsFactory()
    return ProgressiveMediaSource.Factory(
        getCachedDataSourceFactory(),
        defaultExtractorsFactory
    ).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
}

/**
 * Applies the locale to the given context's resources, then passes the language code (for example
 * "fr") to SessionManager along with "language". Any exception is swallowed, so a failure part-way
 * can leave the locale partly applied.
 */
fun setAppLocale(context: Context, localeToSwitchTo: Locale) {
    try {
        val r = context.resources
        val configuration = r.configuration
        // API 24+ uses a LocaleList and also sets it as the default list; older levels set the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.locale = localeToSwitchTo
        }

        // From API 25 a configuration context is created too; on every level the configuration
        // is applied to the given resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.createConfigurationContext(configuration)
        }
        r.updateConfiguration(configuration, r.displayMetrics)
        SessionManager.getInstance().putSessionString(localeToSwitchTo.language, "language")
    } catch (e: Exception) {
        // Ignore
    }
}
