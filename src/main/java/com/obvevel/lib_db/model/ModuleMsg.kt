/*
 * Holds one nullable endpoint URL for fetching messages by offset.
 */
package com.obvevel.lib_db.model

data class ModuleMsg(

    /**
     * 获取消息
     */
    val urlGetMsgByOffset: String? = null
)
