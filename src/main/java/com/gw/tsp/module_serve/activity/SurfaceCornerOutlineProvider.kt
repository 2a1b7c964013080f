/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius, sized to the part of the
 * view currently visible on screen.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

internal class SurfaceCornerOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val left: Int = 0
        val top: Int = 0
        val globalVisibilityRect = Rect()
        view.getGlobalVisibleRect(globalVisibilityRect)
        // The size comes from the global visible rect, while the origin stays at the view's own
        // 0,0: a visible rect from (100,50) to (400,250) gives an outline from 0,0 to 300,200.
        val right: Int = globalVisibilityRect.right - globalVisibilityRect.left - 0
        val bottom: Int = globalVisibilityRect.bottom - globalVisibilityRect.top - 0
        outline.setRoundRect(left, top, right, bottom, cornerRadius)
    }
}
