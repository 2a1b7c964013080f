/*
 * Holds nullable car details with nested introduction and parameter lists.
 */
package com.gw.tsp.lib_common.bean

import java.io.Serializable

/**
 * Serializable is required because a serialized ItemBean carries this object in exData.
 */
data class ExDataBean(
    val brandIntro: String? = null,
    val carType: Int? = null,
    val carSeriesId: Int? = null,
    val hasModel: Int? = null,
    val bgUrl: String? = null,
    val czLogoUrl: String? = null,
    val carIntroduce: List<CarIntroduceBean>? = null,
    val carParam: List<CarParamBean>? = null
): Serializable
