package com.gw.tsp.lib_common.eventbus.core

import androidx.lifecycle.MutableLiveData

/**
 * 自定义 EventLiveData
 */
class EventLiveData<T> : MutableLiveData<T>() {

}
