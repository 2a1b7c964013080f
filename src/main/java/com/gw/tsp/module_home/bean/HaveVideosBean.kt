/*
 * Holds one mutable Int, haveVideos, which has no default and must always be given.
 */
package com.gw.tsp.module_home.bean

data class HaveVideosBean(
        var haveVideos: Int
)
