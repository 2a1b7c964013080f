/*
 * Multi-type video list entry; itemType returns currType, which defaults to the tab-title type
 * until a caller sets one of the other three.
 */
package com.gw.tsp.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoListInfo : MultiItemEntity {
    companion object {
        const val TOP_BANNER_TYPE = 1
        const val TAB_TITLE_TYPE = 2
        const val ONE_IMAGE_TYPE = 3
        const val TWO_IMAGE_TYPE = 4
    }

    var currType = TAB_TITLE_TYPE

    override val itemType: Int
        get() = currType

    var tabTitle = ""
    var videoBean: VideoDetailBean? = null
    var topBanner: MutableList<VideoDetailBean>? = null

    var leftSpace: Boolean = false
    var rightSpace: Boolean = false
    /**
     * Starts at -1 until a position is assigned.
     */
    var videoRealPosition = -1

}
