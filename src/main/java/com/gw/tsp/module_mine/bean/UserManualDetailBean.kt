/*
 * Manual entry whose page list nests more entries, forming a tree.
 */
package com.gw.tsp.module_mine.bean

import java.io.Serializable

data class UserManualDetailBean(
    val title: String? = null,
    val linkUrl: String? = null,
    val page: List<UserManualDetailBean>? = null
) : Serializable
