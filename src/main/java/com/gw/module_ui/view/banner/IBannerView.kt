/*
 * The adapter a banner uses. It adds an optional loading view, a loop flag and a page-selected
 * callback to item creation and binding; the callback does nothing by default.
 */
package com.gw.module_ui.view.banner

import android.content.Context
import android.view.View

interface IBannerView: IBannerViewBase, OnPageChangeListener{

    fun createLoadingView(context: Context): View?

    fun isLoopEnabled(): Boolean

    override fun onPageSelected(position: Int) {}

}
