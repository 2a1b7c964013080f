package com.gw.tsp.module_mine.event

/**
 * 是否需要刷新车辆列表事件
 *   @param refreshRequired 是否需要刷新车辆列表
 */
class RefreshCarListDataEvent(var refreshRequired: Boolean)
