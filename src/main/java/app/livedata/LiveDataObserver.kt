/*
 * One Observer class serves three uses chosen by kind. It either gates a SingleLiveEvent or
 * forwards results to static handlers on two activities.
 */
package app.livedata

import androidx.lifecycle.Observer
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_home.activity.OrderInfoActivity
import com.gw.tsp.module_home.activity.TestDriveActivity
import kotlin.jvm.internal.Ref

class LiveDataObserver(
        val owner: Any, val observer: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            // compareAndSet delivers each pending value to the wrapped observer at most once.
            // Changes that arrive without the pending flag set are dropped.
            0 -> if((owner as SingleLiveEvent<*>).pending.compareAndSet(true, false)) (observer as Observer<Any?>).onChanged(value)
            // Each kind casts owner, observer and value without checks. A wrong pairing, or a null
            // value cast to ApiResult, throws.
            1 -> OrderInfoActivity.handlePanyResult(owner as OrderInfoActivity, observer as Ref.ObjectRef<*>, value as ApiResult<*>)
            else -> TestDriveActivity.handleCarTypeResult(owner as TestDriveActivity, observer as Ref.ObjectRef<*>, value as ApiResult<*>)
        }
    }
}
