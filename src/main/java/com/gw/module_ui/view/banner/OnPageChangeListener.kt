/*
 * A single-callback listener that receives the position of each newly selected page; IBannerView
 * gives it an empty default.
 */
package com.gw.module_ui.view.banner

interface OnPageChangeListener {
    fun onPageSelected(position: Int)
}
