package com.gw.tsp.lib_common.location

import java.io.Serializable

/**
 * 一次定位结果：省（adminArea）、市（locality）、经纬度；失败时 errorMessage 非空。
 */
data class LocationInfo(
    var adminArea: String = "",
    var locality: String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var errorMessage: String? = null
) : Serializable
