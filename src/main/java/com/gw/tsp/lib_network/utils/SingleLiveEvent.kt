/*
 * Extends MutableLiveData so that a value set through setValue is handed on only once. setValue
 * raises the shared pending flag, and the first wrapped observer to run clears it atomically
 * before it forwards the value.
 */
package com.gw.tsp.lib_network.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        const val INITIAL_VERSION = 0
    }

    /**
     * Every observer shares this one flag, so with several observers only the first one notified
     * gets each value.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each new value only once
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })

    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before super.setValue because the dispatch that runs inside that call
        // must already find it true.
        pending.set(true)
        super.setValue(t)
    }


}
