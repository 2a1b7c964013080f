/*
 * Pairs a tab's id, title and icon with the BaseFragment subclass that the tab shows.
 */
package com.obvevel.ccvehicle.bean

import com.gw.tsp.lib_base.base.BaseFragment
import kotlin.reflect.KClass

data class Tab(
    val id: String,
    val title: String,
    val icon: Int,
    val fragmentClz: KClass<out BaseFragment<*>>
)
