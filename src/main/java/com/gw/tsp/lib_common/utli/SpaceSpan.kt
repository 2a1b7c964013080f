/*
 * Replaces a text range with nothing visible. It reports zero width, so the following text closes
 * up over the range. It draws only a rectangle with no width, spanning the line from top to
 * bottom.
 */
package com.gw.tsp.lib_common.utli

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SpaceSpan: ReplacementSpan() {
    override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {

        // The right edge equals x, so the rectangle covers no area.
        canvas.drawRect(x, top.toFloat(), x + 0, bottom.toFloat(), paint)
    }

    override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
    ): Int {
        return 0
    }
}
