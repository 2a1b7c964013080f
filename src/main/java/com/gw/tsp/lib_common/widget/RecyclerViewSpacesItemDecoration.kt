/*
 * Gives every list item the same fixed margins, taken from the spaces map by the four key
 * constants below, which RecyclerView adds around each child.
 */
package com.gw.tsp.lib_common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目间距，单位 px；键为 top_decoration、bottom_decoration、left_decoration、right_decoration，
 * 未给出的方向为 0。
 */
class RecyclerViewSpacesItemDecoration(private val spaces: HashMap<String, Int>) : RecyclerView.ItemDecoration() {

    /**
     * Runs for each child at layout time, so later changes to the map apply on the next layout. A
     * missing key yields 0, and an empty map leaves items without spacing.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spaces[TOP_DECORATION] ?: 0
        outRect.bottom = spaces[BOTTOM_DECORATION] ?: 0
        outRect.left = spaces[LEFT_DECORATION] ?: 0
        outRect.right = spaces[RIGHT_DECORATION] ?: 0
    }

    companion object {
        const val TOP_DECORATION = "top_decoration"
        const val BOTTOM_DECORATION = "bottom_decoration"
        const val LEFT_DECORATION = "left_decoration"
        const val RIGHT_DECORATION = "right_decoration"
    }
}
