/*
 * Holds one upgrade task row for a diffing list, identified by its numeric taskId.
 */
package com.gw.tsp.module_mine.bean

import com.renbelor.oneadapter.external.interfaces.Diffable

/**
 * Reading uniqueIdentifier needs a non-null taskId that parses as a Long, or it throws.
 */
data class TaskRow(
    val upgradeNote: String? = null,
    val message: String? = null,
    val name: String? = null,
    val taskId: String? = null,
    val upgradeStatus: Int? = null,
    val upgradeVersion: String? = null,
    val taskCreateTime: String? = null
) : Diffable {

    // 创建单独标识，该方法用户检查两个item是否相同
    override val uniqueIdentifier: Long
        get() = taskId!!.toLong()

    // 该方法用户检查这两项内容是否相同
    override fun areContentTheSame(other: Any): Boolean {
        // Returns false for every comparison, so rows never report matching content.
        return false
    }
}
