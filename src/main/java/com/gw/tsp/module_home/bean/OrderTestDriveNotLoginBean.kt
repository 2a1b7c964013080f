/*
 * Carries only a nullable dealerId that has no default, so null must be passed explicitly.
 */
package com.gw.tsp.module_home.bean

data class OrderTestDriveNotLoginBean(
        val dealerId: Int?
)
