/*
 * Wraps the car-series list; carSeries defaults to null when omitted.
 */
package com.gw.tsp.module_home.bean

data class TestDriveCarTypesBeanResult(
    val carSeries: MutableList<TestDriveCarTypeBean>? = null,//车系列表
)
