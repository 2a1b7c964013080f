/*
 * User profile record. Every field is nullable and defaulted, so an empty instance can be built,
 * and the data class gives value equality and copy.
 */
package com.gw.tsp.lib_base.bean

data class  PersonalInfoBean(
    var userId: String? = null,
    var nick: String? = null,
    var phone: String? = null,
    var registerCity: String? = null,
    var avatar: String? = null,
    var userIntroduce: String? = null,
    var gender: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var accountId: String? = null,
    var isIdentity: Int? = null
)
