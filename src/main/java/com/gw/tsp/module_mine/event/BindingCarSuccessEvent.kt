package com.gw.tsp.module_mine.event

/**
 * 是否绑车成功事件
 *   @param success 是否绑车成功
 */
class BindingCarSuccessEvent(var success: Boolean)
