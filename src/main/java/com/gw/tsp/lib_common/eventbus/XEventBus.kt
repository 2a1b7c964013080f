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

    /**
     * The event stream of key, created on first use.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventLiveData<T> {
        return eventMap.getOrPut(key) { EventLiveData<T>() } as EventLiveData<T>
    }
}
