/*
 * Serializable holder of a link URL, name and picture, all optional.
 */
package com.gw.tsp.module_mine.bean

import java.io.Serializable

data class BindingCarActivityBean(
    val linkUrl: String? = null,
    val name:String?=null,
    val pic: String? = null
) : Serializable
