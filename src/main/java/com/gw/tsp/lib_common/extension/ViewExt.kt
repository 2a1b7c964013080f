/*
 * View extensions that set visibility; gone() also frees the view's layout space, while
 * invisible() keeps it.
 */
package com.gw.tsp.lib_common.extension

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
fun View.invisible() {
    visibility = View.INVISIBLE
}
fun View.visible() {
    visibility = View.VISIBLE
}
