/*
 * Manual page: title and manuals are required, while pic and linkUrl default to null.
 */
package com.gw.tsp.module_mine.bean

import java.io.Serializable

data class UserManualPageBean(
    val title: String,
    val pic: String? = null,
    val linkUrl: String? = null,
    val manuals: List<UserManualDetailBean>
) : Serializable
