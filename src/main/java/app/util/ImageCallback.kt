/*
 * Callback pair: an optional per-image load notice, then one batch notice with the saved Uris.
 */
package app.util

import android.net.Uri

interface ImageCallback {
	fun onImageLoaded(imageUrl: String){}
	fun onImagesSaved(uris: ArrayList<Uri>)
}
