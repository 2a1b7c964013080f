package com.gw.tsp.module_mine.bean

/**
 * Function:用户更新资料的数据类
 */
data class RequestUpdateInfo(
    val nick: String?,
    val registerCity: String?,
    val avatar: String?,
    val gender: Int?,
    val birthday: String?,
    val updateStatus: Int?,
    val userIntroduce: String? = null
)
