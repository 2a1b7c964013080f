/*
 * Applies one vehicle status query result to the control fragment; only the first list element is
 * read. Its tboxState and vehicleState update the fragment's flags (wakeUpSent, vehicleReady,
 * airParkState, acPowerOn, acLocked, doorLocked, engineOn) and its text views. Flags are written
 * before updateAcButtons, updateDoorLock and updateEngineButton are called, so those calls see
 * this result's values. A null or empty list only resets two texts to dashes.
 */
package com.gw.tsp.module_serve.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.Constants

internal class CarStatusObserver(private val fragment: CarControlFragment) : (List<CarQueryStatusResult?>?) -> Unit {
    override fun invoke(statuses: List<CarQueryStatusResult?>?) {
        if (statuses != null && statuses.size > 0) {
            var tboxModel = false
            val state = statuses[0]
            // wakeUpSent ends up true only when the nested tboxState equals 0; any missing level
            // leaves it false.
            if (state != null && null != state.tboxState && null != state.tboxState.tboxState) {
                tboxModel = state.tboxState.tboxState == 0
            }
            if (tboxModel) {
                fragment.wakeUpSent = true
            } else {
                fragment.wakeUpSent = false
            }
            // When a refresh is pending and the AC is reported open with a status time no more
            // than 60 seconds old, a stored work number plus a stored time still in the future
            // restart the countdown and replay the command feedback.
            if (fragment.pendingRefresh) {
                if (statuses[0]?.vehicleState != null) {
                    if (statuses[0]?.vehicleState?.bdmAcOpenState == 1) {
                        val time = statuses[0]?.vehicleState?.time
                        // With unit 1000 this is status time minus now in seconds, so a status
                        // from 30 seconds ago gives -30 and passes.
                        if (TimeUtils.getTimeSpanByNow(time, 1000) > -60) {
                            val workNum = XKeyValue.getString("control_work_num", "")
                            // Stored value minus now in milliseconds; for example stored 1,030,000
                            // and now 1,000,000 give 30000 for the timer.
                            val countdown = TimeUtils.getTimeSpan(
                                XKeyValue.getLong("control_work_duration",0L), System.currentTimeMillis(),
                                1
                            )
                            if (!TextUtils.isEmpty(workNum) && countdown > 0) {
                                if (countdown > 0) {
                                    fragment.countdownTimer = FragmentCountdownTimer(countdown, fragment)
                                    fragment.countdownTimer?.start()
                                }
                                fragment.handleCommandFeedback(
                                    XKeyValue.getString("control_work_cmd_type"))
                            }
                        }
                    }
                    // Cleared only when vehicleState is present, so a result without it leaves the
                    // refresh pending for the next one.
                    fragment.pendingRefresh = false
                }
            }
            fragment.pendingValue = if (null != statuses[0]?.vehicleState) statuses[0]?.vehicleState?.fuelSecurityEnable else null
            var isAirStatus: Int? = null
            if (statuses[0] != null) {
                statuses[0]?.vehicleState?.let { vehicleState ->
                    fragment.vehicleReady = null != vehicleState.armedMode && vehicleState.armedMode == 1
                    // airParkState needs the vehicle not ready, powerState 1 and epbParkBrkSts 1;
                    // the air click actions use it to allow opening air control while not ready.
                    if (!fragment.vehicleReady && vehicleState.powerState != null && vehicleState.powerState == 1 && vehicleState.epbParkBrkSts != null && vehicleState.epbParkBrkSts == 1) {
                        fragment.airParkState = true
                    } else {
                        fragment.airParkState = false
                    }
                }
            }
            if (statuses[0] != null && statuses[0]?.vehicleState != null && null != statuses[0]?.vehicleState?.bdmAcTempState) {
                isAirStatus = statuses[0]?.vehicleState?.bdmAcTempState
            }
            if (statuses[0]?.vehicleState != null) {
                val inTempData = statuses[0]?.vehicleState?.acInvehTemp?.toDouble()
                inTempData?.let {
                    if (it >= 87) {
                        fragment.binding.acValueText.text = "车内温度 --℃"
                    } else {
                        fragment.binding.acValueText.text =
                            "车内温度" + it + "℃"
                    }
                }
            }
            if (statuses[0]?.vehicleState != null) {
                if (null != statuses[0]?.vehicleState?.acDefrostSts) {
                    // acLocked keeps its old value when acDefrostSts is absent; any non-zero value
                    // sets it true.
                    if (statuses[0]?.vehicleState?.acDefrostSts?.toInt() == 0) {
                        fragment.acLocked = false
                    } else {
                        fragment.acLocked = true
                    }
                }
            }
            if (null != isAirStatus) {
                // tempIndex is one less than bdmAcTempState, so 3 selects
                // Constants.temperatureList[2]; the > 0 check keeps the index non-negative. A null
                // bdmAcTempState leaves acPowerOn and the title unchanged.
                if (statuses[0]?.vehicleState?.bdmAcOpenState == 1 && isAirStatus > 0) {
                    fragment.acPowerOn = true
                    fragment.tempIndex = isAirStatus - 1
                    val tempIndex = fragment.tempIndex
                    fragment.binding.seatTitleText.text = "设定温度" + Constants.temperatureList[tempIndex]
                } else {
                    fragment.acPowerOn = false
                    fragment.binding.seatTitleText.text = "未开启"
                }
            }
            if (statuses != null && statuses[0] != null) {
                statuses[0]?.vehicleState?.range?.let {
                    fragment.binding.statusText.text = it
                }
            }
            if (statuses != null && statuses[0] != null &&statuses[0]?.vehicleState?.bmsBattSoc!=null ) {
                fragment.binding.wiperTitleText.text = statuses[0]?.vehicleState?.bmsBattSoc
                fragment.binding.wiperValueText.text = "剩余电量"
            }
            // Urea level is written after battery SOC, so when both are present the urea value is
            // the one shown.
            if (statuses != null && statuses[0] != null &&statuses[0]?.vehicleState?.ureaTankLvl!=null ) {
                fragment.binding.wiperTitleText.text = statuses[0]?.vehicleState?.ureaTankLvl
                fragment.binding.wiperValueText.text = "尿素液位"
            }

            fragment.updateAcButtons("车辆状态查询--")
            fragment.binding.volumeValueText.text = "更新时间 :" + statuses[0]?.vehicleState?.time
            statuses[0]?.vehicleState?.let { vehicleState ->
                val right = vehicleState.rdoorUnLockeSta
                val left = vehicleState.ldoorUnLockeSta
                // closed means both door statuses are 0 and sets doorLocked false; open means both
                // are 1 and sets it true; mixed or missing values keep the previous doorLocked.
                val closed = (right != null && right == 0)
                        && left != null && left == 0
                val open = (right != null && right == 1)
                        && left != null && left == 1

                //车况为上电状态修改开关状态
                if (vehicleState.powerState != null && vehicleState.powerState == 1) {
                    // The same update runs for powerState 1, for powerState 0 with vehicleModel2
                    // 1, and for powerState 2; any other combination leaves doorLocked as it was.
                    fragment.doorLocked = if (closed) false else if (open) true else fragment.doorLocked
                } else {
                    //车况为下电,锁车中修改开关状态
                    if ((vehicleState.powerState != null && vehicleState.powerState == 0)
                        && null != vehicleState.vehicleModel2 && vehicleState.vehicleModel2 == 1
                    ) {
                        fragment.doorLocked = if (closed) false else if (open) true else fragment.doorLocked
                    } else {
                        //车况为下电,锁车中修改开关状态
                        if ((vehicleState.powerState != null
                                    && vehicleState.powerState == 2)
                        ) {
                            fragment.doorLocked = if (closed) false else if (open) true else fragment.doorLocked
                        }
                    }
                }
            }
            fragment.updateDoorLock()

            if (statuses[0]?.vehicleState != null) {
                val time = statuses[0]?.vehicleState?.time
            }
            if (statuses[0]?.vehicleState != null) {
                val rDoorStatus = statuses[0]?.vehicleState?.rdoorUnLockeSta
            }
            if (statuses[0]?.vehicleState != null) {
                val lDoorStatus = statuses[0]?.vehicleState?.ldoorUnLockeSta
            }

            // engineOn changes only when armedMode is 1 and engOperateSta is 0 or 1; otherwise it
            // keeps its earlier value.
            statuses[0]?.vehicleState?.let { vehicleState ->
                if (null != vehicleState.armedMode && vehicleState.armedMode == 1) {
                    if (null != vehicleState.engOperateSta && vehicleState.engOperateSta == 0) {
                        fragment.engineOn = false
                    } else if (null != vehicleState.engOperateSta && vehicleState.engOperateSta == 1) {
                        fragment.engineOn = true
                    }
                }
            }
            fragment.updateEngineButton()
            // empty is at most 1. It counts pendingValue (fuelSecurityEnable) equal to 1, and only
            // when isEvVehicle() is false.
            var empty = 0
            if (!fragment.isEvVehicle()) {
                if (fragment.pendingValue != null && fragment.pendingValue == 1) {
                    ++empty
                }
            }
            if (empty == 0) {
                fragment.binding.lightTitleText.text = "未开启"
            } else {
                fragment.binding.lightTitleText.text = "已开启" + empty + "项"
            }
        } else {
            fragment.binding.statusText.text = "--"
            fragment.binding.wiperTitleText.text = "--"
        }
    }
}
