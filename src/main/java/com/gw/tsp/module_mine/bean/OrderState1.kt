/*
 * Pairs each OrderState allocation code with the string resource naming it, for display.
 */
package com.gw.tsp.module_mine.bean

import com.gw.tsp.module_mine.R

enum class OrderState1(val state: String, val des: Int) {
    WAIT(OrderState.orderState_wait_allocation, R.string.wait_allocation), HAD(
        OrderState.orderState_had_allocation,
        R.string.had_allocation
    )
}
