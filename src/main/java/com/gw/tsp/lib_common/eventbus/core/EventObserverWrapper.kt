/*
 * Implements Observer around a privately held delegate Observer, so it can be passed anywhere an
 * Observer is expected.
 */
package com.gw.tsp.lib_common.eventbus.core

import androidx.lifecycle.Observer

/**
 * 自定义 observer 代理类
 *
 */
class EventObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {

    companion object {

    }

    override fun onChanged(value: T) {
    }
}
