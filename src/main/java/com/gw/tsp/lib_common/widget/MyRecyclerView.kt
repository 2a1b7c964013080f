/*
 * A RecyclerView subclass whose only addition is a public way to set its measured width and
 * height.
 */
package com.gw.tsp.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    /**
     * Wraps the protected setMeasuredDimension so other code can store w and h as this view's
     * measured size.
     */
    fun applyMeasuredSize(w: Int, h: Int) {
        setMeasuredDimension(w, h)
    }
}
