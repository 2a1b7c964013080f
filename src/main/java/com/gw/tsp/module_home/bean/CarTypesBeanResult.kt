/*
 * Both lists default to null, so callers must check for null before use.
 */
package com.gw.tsp.module_home.bean

data class CarTypesBeanResult(
        val carTypes: List<CarTypeBean>? = null,
        val carSeries: List<RecommendCarTypeBean>? = null
)
