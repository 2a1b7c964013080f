package com.gw.tsp.module_serve.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing for the car control list: every item but the last gets space pixels on its
 * right.
 */
class CarControlItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.right = if (position != RecyclerView.NO_POSITION && position < count - 1) space else 0
    }
}
