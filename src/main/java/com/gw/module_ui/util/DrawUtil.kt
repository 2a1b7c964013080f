/*
 * Drawing helpers: one builds a filled, anti-aliased Paint from a color string or int, and one
 * converts dp to px using the screen density.
 */
package com.gw.module_ui.util

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt

object DrawUtil {

    fun createPaint(view: View, color: String, @ColorInt defaultColor: Int? = null): Paint{
        return Paint().apply {
            initPaint(color, defaultColor)
        }
    }

    @JvmOverloads
    fun Paint.initPaint(color: String? = null, @ColorInt defaultColor: Int? = null){
        // The paint is reset first, so a shader, alpha or other state left from earlier use does
        // not carry over.
        this.reset()
        // defaultColor takes precedence over color, and with both null the paint is white.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        this.color = defaultColor ?: Color.parseColor(color ?: "#FFFFFF")
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
        this.strokeWidth = 0f
    }

    fun dpToPx(context: Context, dp: Float): Float {
        if (dp == 0f){
            return 0f
        }
        val scale: Float = context.resources.displayMetrics.density
        // The +0.5 makes a later toInt round to the nearest pixel: 4 dp at density 3 gives 12.5,
        // which truncates to 12.
        return dp * scale + 0.5f
    }


}
