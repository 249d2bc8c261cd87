/*
 * Span that replaces the paint's typeface with the given one when text is both measured and drawn,
 * keeping the style the paint already had.
 */
package app.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint?) {
        applyTypeface(drawState)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    private fun applyTypeface(paint: TextPaint?) {
        val oldStyle: Int
        // The paint must be non-null; a paint with no previous typeface counts as style 0,
        // Typeface.NORMAL.
        val oldTypeface = paint!!.typeface
        oldStyle = oldTypeface?.style ?: 0

        paint.typeface = Typeface.create(typeface, oldStyle)

    }
}
