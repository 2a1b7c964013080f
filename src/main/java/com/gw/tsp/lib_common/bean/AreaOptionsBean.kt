/*
 * Holds province options and nested city options for three tiers, all empty by default.
 */
package com.gw.tsp.lib_common.bean

data class AreaOptionsBean(
    val options1Items: List<ProvinceBean> = ArrayList(),
    val options2Items: List<List<CityBean>> = ArrayList(),
    val options3Items: List<List<List<CityBean>>> = ArrayList(),
)
