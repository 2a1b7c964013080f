/*
 * Adapts a title and icon resource to CustomBottomTabEntity, whose two getters return them
 * unchanged.
 */
package com.obvevel.ccvehicle.bean

import com.gw.testapp.listener.CustomBottomTabEntity

data class TabEntity(
    val title: String,
    val iconRes: Int
) : CustomBottomTabEntity {

    override fun getTabIcon(): Int = iconRes

    override fun getTabTitle(): String? = title
}
