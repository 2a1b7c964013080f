/*
 * Applies a given Typeface object to a text range, both when drawing and when measuring, so that
 * widths match the drawn glyphs. Both paint updates are overridden, so the null family name passed
 * to TypefaceSpan is never used.
 */
package com.gw.tsp.lib_common.utli

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypefaceSpanCompat(private val newType: Typeface): TypefaceSpan(null as String?) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeFace(paint, newType)
    }

    private fun applyTypeFace(textPaint: TextPaint, tf: Typeface) {
        val oldStyle = textPaint.typeface?.style ?: 0
        // Styles the old face had but the new one lacks are faked. An old BOLD_ITALIC (3) with a
        // plain new face (0) gives 3 and 0.inv() = 3, so both fake bold and skew are set.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            textPaint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            // A skew of -0.25 slants the glyphs to imitate italic.
            textPaint.textSkewX = -0.25f
        }
        textPaint.typeface = tf
    }
}
