/*
 * Bitmap and ImageView extensions for circular images. toCircleBitmap delegates to
 * drawCircleWithBorder, which masks a bitmap to a circle and strokes a border around it.
 * loadCircularImage has Glide decode and center-crop the model into a bitmap, optionally passes it
 * through toCircleBitmap, and shows it as a circular RoundedBitmapDrawable.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

fun Bitmap.toCircleBitmap(borderWidth: Float, borderColor: Int): Bitmap {
    return drawCircleWithBorder(this, borderWidth, borderColor)
}

private fun drawCircleWithBorder(bitmap: Bitmap, borderWidth: Float, borderColor: Int): Bitmap {
    // The canvas grows by three border widths on each axis; for example, a 100x100 bitmap with
    // border 4 gives a 112x112 output.
    val bitmapOut = Bitmap.createBitmap(
        bitmap.width + (3 * borderWidth).toInt(),
        bitmap.height + (3 * borderWidth).toInt(),
        Bitmap.Config.ARGB_8888
    )
    // The centre is the bitmap's centre shifted by borderWidth, which matches the offset
    // drawBitmap uses below. Integer halves are taken first, so width 101 with border 4 gives cx
    // 54.0.
    val cx = bitmap.width / 2 + borderWidth
    val cy = bitmap.height / 2 + borderWidth
    // The radius is half the shorter side, so a 100x80 bitmap yields radius 40 and the wider axis
    // is cut.
    val radius = Math.min(bitmap.width / 2, bitmap.height / 2).toFloat()

    val paint = Paint()
    val canvas = Canvas(bitmapOut)

    // Clear.
    canvas.drawARGB(0, 0, 0, 0)

    // Prepare to draw circle.
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    // Draw a circle.
    canvas.drawCircle(cx, cy, radius, paint)

    // Keep only the bitmap pixels inside the circle.
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))

    // Then draw bitmap.
    canvas.drawBitmap(bitmap, borderWidth, borderWidth, paint)

    // Restore 'xfermode' to default.
    paint.setXfermode(null)
    // The border is a stroke centred on the same circle, so half its width lies outside the masked
    // image and half lies over it.
    paint.setStyle(Paint.Style.STROKE)
    paint.setColor(borderColor)
    paint.setStrokeWidth(borderWidth)
    canvas.drawCircle(cx, cy, radius, paint)

    return bitmapOut
}

/**
 * Here radius is the border width handed to toCircleBitmap. At 0 or below, the bitmap is used as
 * decoded, and only the drawable's circular flag rounds it.
 */
fun <T> ImageView.loadCircularImage(
    model: T, // Generic type, e.g., Uri or String for URL
    radius: Float = 0f,
    borderColor: Int = Color.WHITE
) {
    Glide.with(this.context)
        .asBitmap()
        .load(model)
        .error(R.drawable.ic_price_tag)
        .apply(RequestOptions.centerCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            // Receives the decoded, center-cropped bitmap. A null resource clears the view rather
            // than keeping an older image.
            override fun setResource(resource: Bitmap?) {
                if (resource != null) { // Make sure the resource is not null
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            this@loadCircularImage.resources,
                            if (radius > 0) resource.toCircleBitmap(radius, borderColor) else resource
                        )
                    circularBitmapDrawable.isCircular = true
                    this@loadCircularImage.setImageDrawable(circularBitmapDrawable)
                } else {
                    this@loadCircularImage.setImageDrawable(null)
                }
            }
        })
}
