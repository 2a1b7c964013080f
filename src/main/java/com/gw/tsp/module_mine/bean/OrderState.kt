/*
 * Order allocation states and order ways as string codes, both reusing "1" and "2".
 */
package com.gw.tsp.module_mine.bean

object OrderState {
    //待分配
    const val orderState_wait_allocation = "1"

    //已分配
    const val orderState_had_allocation = "2"

    const val ORDER_WAY_PERSONAL = "1" //個人
    const val ORDER_WAY_ENTERPRISE = "2" //企業
}
