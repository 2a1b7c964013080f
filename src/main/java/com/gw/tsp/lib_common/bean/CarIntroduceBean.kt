/*
 * Serializable menu entry pairing a name with a car introduction image link, both nullable.
 */
package com.gw.tsp.lib_common.bean

import java.io.Serializable

data class CarIntroduceBean(

    /**
     * 菜单名称
     */
    val name: String? = null,

    /**
     * 车型介绍图片下载地址
     */
    val linkUrl: String? = null,
) : Serializable
