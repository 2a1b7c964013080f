/*
 * Holds an optional list of MsgInfoBean messages and an optional offset, both null by default.
 */
package com.gw.tsp.module_mine.bean

data class MsgResultBean(
    val messages: List<MsgInfoBean>? = null,
    val offset: Long? = null
)
