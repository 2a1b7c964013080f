package com.gw.module_ui.view.banner

/**
 * Builds the pager of a banner: interval paging, or continuous smooth scrolling when smoothMode.
 */
interface IPagerViewFactory {
    fun createPagerView(smoothMode: Boolean): IPagerViewInstance
}
