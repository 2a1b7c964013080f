/*
 * Wraps an optional list of video tabs, which is null unless supplied.
 */
package com.gw.tsp.module_home.bean

data class CarVideoListBean(
        val tabs:List<VideoTabBean>?=null
)
