/*
 * Applies each vehicle status reply to the activity, reading only the first entry. It updates
 * tboxAsleep, defrostOn, acOn and parkingOn, the committed temperature and the in-car temperature
 * label, then redraws the AC switch. When needRestoreCheck is set, it can also resume a countdown
 * persisted by updateCountdown.
 */
package com.gw.tsp.module_serve.activity

import android.text.TextUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.Constants

class QueryStatusListener(private val activity: CarAirControlActivity) : Function1<List<CarQueryStatusResult>?,Unit>{
    override fun invoke(it: List<CarQueryStatusResult>?) {
        // A null list returns at once, and an empty list changes nothing.
        if(it == null) return

        if (it.size > 0) {
            // tboxState 0 sets tboxAsleep, which makes operate send commands directly.
            activity.tboxAsleep = it[0]?.tboxState?.tboxState == 0
            it[0].vehicleState?.acDefrostSts?.let {
                activity.defrostOn = it.toInt() != 0
            }

            if (activity.needRestoreCheck) {
                if (it[0]?.vehicleState != null) {
                    val isOpenA = it[0]?.vehicleState?.bdmAcOpenState == 1
                    if (isOpenA) {
                        val updateTime = it[0]?.vehicleState?.time
                        // getTimeSpanByNow is negative for past times, so diff is the seconds
                        // since the status update. An update 30 s ago passes; one 90 s ago skips
                        // the restore.
                        val diff =
                            -TimeUtils.getTimeSpanByNow(updateTime, TimeConstants.SEC)
                        if (diff < 60) {
                            val workNumber =
                                XKeyValue.getString(
                                    "control_work_num",
                                    ""
                                )
                            val endTimeMillis =
                                XKeyValue.getLong("control_work_duration", 0L)
                            // Remaining time is the persisted end time minus now, in ms. For
                            // example, an end 5 minutes ahead restarts a 300000 ms countdown and
                            // reapplies the stored command type.
                            val remainingMillis =
                                TimeUtils.getTimeSpan(
                                    endTimeMillis,
                                    System.currentTimeMillis(),
                                    TimeConstants.MSEC
                                )


                            if (TextUtils.isEmpty(workNumber) || remainingMillis <= 0) {
                                // 数据无效，跳过还原
                            } else {
                                activity.startCountdown(remainingMillis)
                                activity.applyStatus(
                                    XKeyValue.getString("control_work_cmd_type")
                                )


                            }

                        }
                    }
                    // The check is cleared only once a reply carries vehicleState, so replies
                    // without it leave it for the next poll.
                    activity.needRestoreCheck = false
                }
            }
            val result = it[0]

            if (result.vehicleState?.bdmAcOpenState == 1) {
                activity.acOn = true
                activity.parkingOn = true
                if (result.vehicleState!!.bdmAcTempState != null) {
                    if (result.vehicleState!!.bdmAcTempState != 0) {
                        // The reported temperature is one above the list index, so 12 becomes
                        // index 11. A value of 0 or null leaves tempIndex unchanged, and the label
                        // is left alone during an edit.
                        activity.tempIndex = result.vehicleState!!.bdmAcTempState!! - 1

                        if (activity.pendingTempIndex.get() == -1) {
                            activity.viewBinding.tvTemperature.text = Constants.temperatureList[activity.tempIndex]
                        }
                    }
                }
            } else {
                // Any AC open state other than 1, including a missing vehicleState, marks both AC
                // and parking AC off.
                activity.acOn = false
                activity.parkingOn = false
            }

            activity.refreshAcView()
            val engineState = it[0].vehicleState?.acInvehTemp
            engineState?.let {
                val state = it.toDouble()
                // Values of 87.0 and above show a dash placeholder instead of a number.
                if (state >= 87.0) {
                    activity.viewBinding.tvTempInfo.text = "车内温度 --℃"
                } else {
                    activity.viewBinding.tvTempInfo.text = "车内温度" + state + "℃"
                }
            }


        }
    }
}
