/*
 * Holds four required strings plus a mutable introduce that defaults to empty when omitted.
 */
package com.gw.tsp.module_mine.bean

data class MineInfoBean(val headPortrait: String,//头像链接(用户自己设置)
                        val nickName: String,//nickName
                        val certificationState: String,//实名认证状态
                        val serviceTel: String,//客服电话
                        var introduce: String = "") {
}
