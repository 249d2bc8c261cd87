/*
 * Scans one file into the media store and hands back its content Uri. Construction connects the
 * scanner, and the connection callback starts the scan of the file. The completion callback puts
 * the result into a one-slot queue, and takeUri blocks until that slot is filled. close
 * disconnects the scanner.
 */
package app.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.Closeable
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

class ImageScanner(private val file: File, context: Context) : Closeable, MediaScannerConnection.MediaScannerConnectionClient {
	private val uriQueue = LinkedBlockingQueue<Uri>(1)
	private val scanner: MediaScannerConnection = MediaScannerConnection(context, this)

	init {
		scanner.connect()
	}

	fun takeUri(): Uri {
		return uriQueue.take()
	}

	override fun close() {
		scanner.disconnect()
	}

	override fun onMediaScannerConnected() {
		scanner.scanFile(file.absolutePath, null)
	}

	override fun onScanCompleted(path: String, uri: Uri?) {
		// A null Uri means the scan produced no entry, so the file is deleted and nothing is
		// queued.
		if (uri == null) {
			file.delete()
		} else {
			try {
				uriQueue.put(uri)
			} catch (e: InterruptedException) {
				CrashLogger.recordErrorWithMessage("NewImageScanner", "Unable to put new ringtone Uri in queue", e)
			}
		}
	}

}
