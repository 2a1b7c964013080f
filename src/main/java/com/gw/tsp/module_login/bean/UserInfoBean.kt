/*
 * Immutable user profile in which every field is nullable but has no default.
 */
package com.gw.tsp.module_login.bean

data class UserInfoBean(
    val id: String?,
    val avatar: String?,
    val nickname: String?,
    val location: String?,
    val userIntroduce: String?,
    val sex: String?
)
