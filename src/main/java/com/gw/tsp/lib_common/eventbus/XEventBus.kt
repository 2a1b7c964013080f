package com.gw.tsp.lib_common.eventbus

import com.gw.tsp.lib_common.eventbus.core.EventLiveData

/**
 * event管理类
 */
object XEventBus {
    /**
     * One EventLiveData per string key; payload types differ between entries, so readers must
     * cast.
     */
    val eventMap = HashMap<String, EventLiveData<*>>()
}
