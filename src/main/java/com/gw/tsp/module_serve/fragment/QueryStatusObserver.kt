/*
 * Processes a vehicle status query in order to restore an ongoing climate countdown. Every
 * non-empty result sets wakeUpInProgress from the first entry's tbox state. The rest runs only
 * while carControlPending is set, and it then clears that flag. If the air conditioning was
 * reported on within the last 60 seconds, and both a stored work number and a positive remaining
 * span exist, the countdown restarts and the stored command type's control state is reapplied.
 */
package com.gw.tsp.module_serve.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_common.persistence.XKeyValue

internal class QueryStatusObserver(
    private val fragment: ServeFragment
) : (List<CarQueryStatusResult>?) -> Unit {

    override fun invoke(result: List<CarQueryStatusResult>?) {
        if (result != null && result!!.size > 0) {
            fragment.wakeUpInProgress = result[0]?.tboxState?.tboxState == 0
            if (!fragment.carControlPending) return
            if (result[0]?.vehicleState == null) return

            if (result[0]?.vehicleState?.bdmAcOpenState == 1) {
                val lastTimeLong = result[0]?.vehicleState?.time
                val differ = Math.abs(TimeUtils.getTimeSpanByNow(lastTimeLong, 1000))
                if (differ < 60) {
                    val timerString = XKeyValue.getString("control_work_num", "")
                    val currentTime = System.currentTimeMillis()
                    val wakeUpTime = XKeyValue.getLong("control_work_duration", 0)
                    // Span from now to the stored control_work_duration, in unit 1 (milliseconds).
                    // It is positive only while the stored time still lies in the future.
                    val limitTimeLong = TimeUtils.getTimeSpan(wakeUpTime, currentTime, 1)
                    if (!TextUtils.isEmpty(timerString) && limitTimeLong > 0) {
                        if (limitTimeLong > 0) {
                            fragment.startCountdown(limitTimeLong)
                        }
                        val cmdType = XKeyValue.getString("control_work_cmd_type")
                        fragment.updateControlState(cmdType)
                    }
                }
            }
            fragment.carControlPending = false
        }
    }
}
