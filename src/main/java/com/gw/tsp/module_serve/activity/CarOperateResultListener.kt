/*
 * Processes each execution-result reply for the current pendingCommand. Status 1 keeps polling
 * each second until 70 seconds have passed since commandStartTime. Statuses 2, 4 and 5 show an
 * error and restore the views. Status 3 applies the new state and starts or clears the run
 * countdown. Any reply without status 1, success included, first restores the busy views unless a
 * wake-up is pending.
 */
package com.gw.tsp.module_serve.activity

import android.text.TextUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.bean.CarOperateResult

class CarOperateResultListener(private val activity: CarAirControlActivity)
    : Function1<CarOperateResult?,Unit>{
    override fun invoke(result: CarOperateResult?) {
        val s: Boolean = result?.status == 1

        if (!s) {
            if ("WAKE_UP" != activity.pendingCommand) {
                activity.pendingCommand?.let { activity.restoreStatus(it) }
            }
        }

        val errorMsg2 = result?.errorMsg
        val operateStatus = result?.status
        val cmd = activity.pendingCommand


        // A null result or a status outside 1 to 5 gets only the restore above.
        when (operateStatus) {


            1 -> { // 1: 等待车端执行
                val elapsedSeconds = TimeUtils.getTimeSpanByNow(activity.commandStartTime, TimeConstants.SEC)
                val diff = Math.abs(elapsedSeconds)
                // getTimeSpanByNow is negative for a past time, hence the absolute value. A
                // command sent 75 s ago times out, one sent 40 s ago polls again, and a zero start
                // time never times out.
                if (activity.commandStartTime != 0L && diff >= 70) {
                    ToastUtils.showLong("指令执行超时")
                    cmd?.let {
                        activity.restoreStatus(cmd)
                    }
                    activity.waitingResult = false
                    activity.commandStartTime = 0L
                    TimeUtils.getTimeSpanByNow(activity.commandStartTime, TimeConstants.SEC)
                } else {
                    activity.workNumber?.let { wn ->
                        activity.handler.postDelayed(
                            {
                                activity.sendOperateResult(wn)
                            }, 1000L
                        )
                    }

                }

            }


            2 -> { // 2:指令下发失败
                activity.workNumber = null
                activity.restoreOnFail(cmd)
                ToastUtils.showLong(if (TextUtils.isEmpty(errorMsg2)) "指令下发失败，请稍后重试" else errorMsg2)
            }

            4 -> { // 4: 指令执行失败
                ToastUtils.showLong(if (TextUtils.isEmpty(errorMsg2)) "指令执行失败，请稍后重试" else errorMsg2)
                activity.restoreOnFail(cmd)
                activity.workNumber = null
            }

            5 -> { // 5: 指令执行超时
                ToastUtils.showLong(if (TextUtils.isEmpty(errorMsg2)) "指令执行超时，请稍后重试" else errorMsg2)
                activity.restoreOnFail(cmd)
                activity.workNumber = null
            }
            3->{ // 3: 指令执行成功
                // A wake-up success shows no toast and keeps commandStartTime, so the resent
                // command's timeout still counts from the first attempt. applyStatus then resends
                // the queued command.
                if ("WAKE_UP" != cmd) {
                    activity.commandStartTime = 0L
                    ToastUtils.showLong("操作成功")
                }

                activity.applyStatus(cmd)

                // updateCountdown gets the state applyStatus has just set; for WAKE_UP no
                // countdown is touched.
                when (cmd) {
                    "DEFROST_POWER" -> {
                        activity.updateCountdown(activity.defrostOn)
                    }

                    "PARKING_AC_POWER" -> {
                        activity.updateCountdown(activity.parkingOn)
                    }

                    "AC_POWER" -> {
                        activity.updateCountdown(activity.acOn)
                    }
                }
                activity.workNumber = null

            }


        }


    }
}
