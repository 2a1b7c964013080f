package com.gw.tsp.module_home.bean

/**
 * 视频
 */
data class VideoTabBean(
        val name: String? = null,
        val videos: MutableList<VideoDetailBean>? = null
)
