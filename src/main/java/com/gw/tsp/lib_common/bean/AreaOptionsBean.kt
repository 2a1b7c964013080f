package com.gw.tsp.lib_common.bean

data class AreaOptionsBean(
    val options1Items: MutableList<ProvinceBean> = ArrayList(),
    val options2Items: MutableList<MutableList<CityBean>> = ArrayList(),
    val options3Items: MutableList<MutableList<MutableList<CityBean>>> = ArrayList(),
)
