package com.gw.tsp.lib_common.extension

import android.content.Context

//单位之间的切换
fun Context.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 rounds to nearest before truncating, e.g. 3 dp at density 2.75 gives 8.25 + 0.5,
    // so 8.
    return (dp * density + 0.5f).toInt()
}
val Context.gridSpacing: Int
    get() {
        val screenWidth = resources.displayMetrics.widthPixels

        // Integer division, so a 1080 px wide screen gives 30 here and 15 for margin.
        val vPadding = (screenWidth / 36)
        val margin = (screenWidth / 72)

        val itemHPadding = vPadding + margin

        //图与图之间的间距
        val horizontalSpacing = dpToPx(4f)

        //item 之间的间距
        return itemHPadding + horizontalSpacing
    }

/**
 * gridSpacing called as a function, with the context as receiver or argument.
 */
@JvmName("gridSpacingOf")
fun Context.getGridSpacing(): Int = gridSpacing

@JvmName("gridSpacingFor")
fun getGridSpacing(context: Context): Int = context.gridSpacing
