package app.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** A local photo that Glide cannot load is decoded from its file and stays on the view, sampled toward 300x300. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUtilTest {

    @Test
    fun failedLocalLoadKeepsTheFileDecodedAtItsSampledSize() {
        val app = RuntimeEnvironment.getApplication()
        ImageUtil.createInstance(app)
        // Each pair is the file width and the expected shown width. 1200 (1200x900) is halved to
        // 600 toward 300, while 200 is under 300 and stays whole.
        for ((width, shown) in listOf(1200 to 600, 200 to 200)) {
            val file = File(app.cacheDir, "photo$width.jpg")
            // The height is three quarters of the width, e.g. 200x150.
            FileOutputStream(file).use { Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val view = AppCompatImageView(app)
            // a bare path, which no Glide loader takes
            ImageUtil.instance.loadImageFromUri(Uri.parse(file.path), view)
            idleUntil { view.drawable != null }
            // One more idle pass lets any later callback run before the width is read.
            idleUntil { true }
            assertEquals(shown, (view.drawable as BitmapDrawable).bitmap.width)
        }
    }
}
