/*
 * Process-wide Glide front end that loads remote and local images into views and downloads images
 * into the gallery. A single instance, created through the companion, keeps a weak context from
 * which one RequestManager is made on first use, and every load goes through that manager.
 * Relative paths are turned into full URLs against ServiceUrl.baseUrl before loading.
 * downloadImage hands off to processImageRequest, which fetches bitmaps one by one off the main
 * thread, saves each one, and reports back on the main thread through ImageCallback.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.network.ServiceUrl
import base.customview.CircularImageView
import com.app.AppConfig
import com.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ImageUtil private constructor(context: Context) {
	private val TAG = ImageUtil::class.java.simpleName
	/**
	 * Held weakly so the singleton does not keep the creating context alive.
	 */
	private var contextRef: WeakReference<Context>?
	private var glideInitialized = false
	private var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
	/**
	 * Glide thumbnail fraction: a copy at 10% of the target size is shown first.
	 */
	private var thumbnailMultiplier = 0.1f
    private lateinit var requestManager: RequestManager

	init {
		this.contextRef = WeakReference(context)
	}

	val glide: RequestManager
		get() {
			val context = contextRef?.get()
			// The manager is created once, on the first read while the context is still reachable.
			// If the context is gone at that first read, requestManager is never set and reading
			// it throws UninitializedPropertyAccessException.
			if (!glideInitialized && context != null) {
				requestManager = Glide.with(context)
				glideInitialized = true
			}
			return requestManager
		}

	fun downloadImage(context: Context, imageUrlArray: List<String>, targetCallBack: ImageCallback) {
		// The coroutine starts on Main, but processImageRequest moves the blocking work to
		// Default.
		CoroutineScope(Dispatchers.Main).launch { processImageRequest(context, imageUrlArray, targetCallBack) }
	}

	fun loadImageFromUri(uri: Uri, imageView: AppCompatImageView) {
		try {
			// Requests a 300x300 target with a 60 s timeout; if Glide fails, the listener decodes
			// the file itself.
			glide
				.load(uri)
				.centerCrop()
				.apply(RequestOptions().timeout(60_000).override(300, 300))
				.listener(imageLoadedListener(imageView, uri))
				.into(imageView)
		} catch (e: Exception) {
			CrashLogger.recordErrorWithMessage(TAG, "imageLoadFromUri", e)
		}
	}

	/**
	 * Load the image from the image url.
	 * @param url target image url.
	 * @param imageView instance to set a loaded image in.
	 */
	fun loadImage(url: String?, imageView: ImageView, isMyNotification: Boolean = false) {
		if (contextRef == null) return
		if (TextUtils.isEmpty(url)) return
		var _url = url!!
		// Anything not starting with "http" (which also covers https) is resolved against baseUrl.
		// For example, "web/a.png" and "/web/a.png" both become baseUrl + "/web/a.png", and
		// "img/a.png" becomes baseUrl + "/img/a.png".
		if (!_url.startsWith("http")) {
			_url =
				if (_url.startsWith("web/"))
					ServiceUrl.baseUrl + "/" + _url
				else if (_url.startsWith("/web/"))
					"${ServiceUrl.baseUrl}$_url"
				else
					"${ServiceUrl.baseUrl}/$_url"
		}
		// Names ending in .gif, in any letter case, load as animated GIFs; others load as ordinary
		// drawables.
		val transaction = if (_url.endsWith(".gif", true))
			glide.asGif().load(_url).thumbnail(thumbnailMultiplier)
		else
			glide.load(_url).thumbnail(thumbnailMultiplier)
		try {
			// The width is fixed to the screen width read once at construction. Any exception from
			// starting the load is dropped without logging.
			transaction.apply(RequestOptions().timeout(60_000).override(screenWidth, 0)).into(imageView)
		} catch (_: Exception) {
		}

	}

	fun load(url: String?, imageView: ImageView) = loadImage(url, imageView)

	fun load(uri: Uri, imageView: AppCompatImageView) = loadImageFromUri(uri, imageView)

	/**
	 * The Int form rounds the corners by the given radius, as loadImageWithOptions does.
	 */
	fun loadImage(url: String?, imageView: ImageView, radius: Int) {
		// A null url is ignored, and no size, placeholder or error image is passed on.
		if (url != null) loadImageWithOptions(url, imageView, radius)
	}

	fun load(url: String?, imageView: ImageView, radius: Int) = loadImage(url, imageView, radius)

	fun <T : Any> loadImageWithOptions(url: String, imageView: T, radius: Int, size: Int? = null, isMyNotification: Boolean? = null, errorDefaultImage: Int? = null, ) {
		try{
			var _url = url

			// Same path resolution as in loadImage above.
			if (!_url.startsWith("http")) {
				_url =
					if (_url.startsWith("web/"))
						ServiceUrl.baseUrl + "/" + _url
					else if (_url.startsWith("/web/"))
						"${ServiceUrl.baseUrl}$_url"
					else
						"${ServiceUrl.baseUrl}/$_url"
			}

			val transaction = if (_url.endsWith(".gif", true))
				glide.asGif().load(_url).thumbnail(thumbnailMultiplier)
			else
				glide.load(_url).thumbnail(thumbnailMultiplier)

			// A size requests a square target with that side length.
			size?.let { transaction.apply(RequestOptions().timeout(60_000).override(it, it)) }

			isMyNotification?.let {
				if(it){
					transaction.placeholder(R.drawable.push_icon)
				}
			}

			// The error image doubles as the placeholder; set after the notification placeholder,
			// it replaces that one.
			errorDefaultImage?.let {
				transaction.error(it).placeholder(it)
			}

			// Both branches apply the same cross-fade and rounded corners. The else branch casts
			// the view to AppCompatImageView, so any other type fails the cast and ends in the
			// catch below.
			if (imageView is CircularImageView) {
				transaction.transition(DrawableTransitionOptions.withCrossFade())
					.apply(
						RequestOptions()
							.timeout(60_000)
							.transform(RoundedCorners(radius))
					)
					.into(imageView)
			} else {
				transaction.transition(DrawableTransitionOptions.withCrossFade())
					.apply(
						RequestOptions()
							.timeout(60_000)
							.transform(RoundedCorners(radius))
					)
					.into(imageView as AppCompatImageView)
			}
		}catch (e: Exception){
			CrashLogger.recordErrorWithMessage(TAG, "loadImage", e)
		}
	}

	/**
	 * A failed load is handled here (true), so Glide leaves the fallback bitmap on the view; a
	 * ready resource returns false, so Glide still sets it on the target normally.
	 */
	private class imageLoadedListener(private val imageView: AppCompatImageView,private val uri: Uri) : RequestListener<Drawable> {

		/**
		 * Decodes twice: first only the bounds, to size the sample, then the pixels at that
		 * sample. uri.path is read as a file path.
		 */
		override fun onLoadFailed(
			e: GlideException?,
			model: Any?,
			target: Target<Drawable>,
			isFirstResource: Boolean): Boolean {
			// Fall back to decoding the local file directly
			val options = BitmapFactory.Options()
			options.inJustDecodeBounds = true
			BitmapFactory.decodeFile(uri.path, options)
			options.inSampleSize = SampleSizeCalculator.calculateInSampleSize(options, 300, 300)
			options.inJustDecodeBounds = false
			imageView.setImageBitmap(BitmapFactory.decodeFile(uri.path, options))
			return true
		}
		override fun onResourceReady(
			resource: Drawable,
			model: Any,
			target: Target<Drawable>,
			dataSource: DataSource,
			isFirstResource: Boolean): Boolean {
			return false
		}
	}

	private suspend fun processImageRequest(context: Context, list: List<String>, callback: ImageCallback?){
		val imgUriList = ArrayList<Uri>()
		// All fetching and saving runs on a Default worker. futureBitmap.get() blocks that thread
		// until Glide finishes or the 60 s timeout hits.
		withContext(Dispatchers.Default){
			var bucketId : String? =  null
			list.forEach { url ->
				val imgUrl = if (!StringUtils.isNullOrEmptyOrNullString(url) && !url.startsWith("http"))
					if (url.startsWith("web/"))
						ServiceUrl.baseUrl + "/" + url
					else if (url.startsWith("/web/"))
						"${ServiceUrl.baseUrl}$url"
					else
						"${ServiceUrl.baseUrl}/$url"
				else url

				try {
					val futureBitmap = glide.asBitmap()
						.load(imgUrl)
						.apply(RequestOptions().timeout(60_000).override(Target.SIZE_ORIGINAL))
						.submit()
					val imageBitmap = futureBitmap.get()

					// On Android 10 and above, the gallery bucket for the app's folder is looked
					// up once, after the first successful fetch, and reused for later saves.
					if(bucketId == null && SDK_INT >= Build.VERSION_CODES.Q) bucketId = getBucketId(context = context, folderName = AppConfig.appName)

					// A null return from saveImageToGallery leaves the image out of the final
					// list. onImageLoaded still fires for it, with the original unresolved url.
					saveImageToGallery(context, imageBitmap, imgUrl, bucketId)?.let {
						imgUriList.add(it)
					}

					withContext(Dispatchers.Main){
						callback?.onImageLoaded(url)
					}
				} catch (e: Exception) {
					// A failing url is logged and skipped, so the saved list can be shorter than
					// the input.
					CrashLogger.recordErrorWithMessage(TAG, "processImageRequest", e)
				}
			}

			// Runs once after every url has been tried, even when none were saved.
			withContext(Dispatchers.Main){
				callback?.onImagesSaved(imgUriList)
			}
		}
	}

	companion object {
		lateinit var instances: ImageUtil

		fun ensureInitialized(context: Context) {
			try {
				// Creates the instance only the first time, and later calls keep the existing one;
				// createInstance, by contrast, always replaces it.
				if (!::instances.isInitialized)
					createInstance(context)
			} catch (_: Exception) { }
		}

		/**
		 * get, getInstance and instance all read the same lateinit field, and each throws before
		 * any instance is created.
		 */
		fun get(): ImageUtil {
			return instances
		}

		fun createInstance(context: Context) { instances = ImageUtil(context)}

		fun getInstance(): ImageUtil = get()

		val instance: ImageUtil
			/**
			 * Renamed for Java so this getter does not clash with getInstance().
			 */
			@JvmName("instanceProp") get() = instances

		fun loadImage(imageView: ImageView, url: String?) = get().loadImage(url, imageView)
	}
}
