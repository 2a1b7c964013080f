/*
 * Implementers expose a read-only Int itemType so entries in a mixed list can be told apart.
 */
package com.gw.tsp.module_home.bean

/**
 * Description:（多item)
 */
interface MultiItemEntity {
    val itemType: Int
}
