/*
 * Used as each carSeries entry in CarTypesBeanResult, with all three fields non-null.
 */
package com.gw.tsp.module_home.bean

data class RecommendCarTypeBean(
        val id: Int,
        val name: String,
        val smallImgUrl: String
)
