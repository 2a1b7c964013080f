/*
 * Serializable car-series entry; checked is a var so a selection can be toggled in place.
 */
package com.gw.tsp.module_home.bean

import java.io.Serializable

data class TestDriveCarTypeBean(
    val id: Int,//车系ID
    val name: String,//车系名称
    val smallImgUrl: String,
    val largeImgUrl: String,//车系图片
    var checked: Boolean?//是否选择
) : Serializable
