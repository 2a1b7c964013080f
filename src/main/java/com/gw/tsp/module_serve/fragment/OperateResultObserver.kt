/*
 * Drives the polling loop for a vehicle command's outcome by matching each result on its status.
 * Success updates the command's control state and persists the fragment's matching flag. Each
 * failure status shows a toast, using the server message when one is present, and resets the
 * command's transient state with controls re-enabled. An in-progress status posts another
 * queryOperateResult one second later using controlWorkNum. Polling stops once about 70 seconds
 * have passed since lastCommandTime, or when the fragment is hidden.
 */
package com.gw.tsp.module_serve.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.bean.CarOperateResult
import kotlin.math.abs

internal class OperateResultObserver(
    private val fragment: ServeFragment
) : (CarOperateResult?) -> Unit {

    override fun invoke(result: CarOperateResult?) {
        val state = result?.status
        val isFinish = state == 1
        // Any result that is not in progress, including a null one, redisplays the pending control
        // item unless the command is the wake-up step.
        if (!isFinish && "WAKE_UP" != fragment.lastCommand) {
            fragment.lastCommand?.let { cmd ->
                fragment.showControlItem(cmd)
            }
        }
        val cmd = fragment.lastCommand
        val status = result?.status
        val errorMsg = result?.errorMsg
        when (status) {
            3 -> { // 成功 ✅
                if ("WAKE_UP" != cmd) {
                    // Zeroing lastCommandTime also removes the time limit for later in-progress
                    // polls, because the 70-second check is skipped when it is 0.
                    fragment.lastCommandTime = 0
                    ToastUtils.showLong("操作成功")
                }
                fragment.updateControlState(cmd)
                // 持久化对应状态
                when (cmd) {
                    "PARKING_AC_POWER" -> fragment.persistControlState(fragment.parkingAcOn)
                    "DEFROST_POWER" -> fragment.persistControlState(fragment.defrostOn)
                    "AC_POWER" -> fragment.persistControlState(fragment.acPowerOn)
                    "ENGINE_POWER" -> fragment.persistControlState(fragment.engineOn)
                }
                fragment.controlWorkNum = null
            }

            2 -> { // 下发失败 ❌
                fragment.controlWorkNum = null
                fragment.resetTransientState(cmd, enableControl = true)
                ToastUtils.showLong(
                    if (TextUtils.isEmpty(errorMsg)) "指令下发失败，请稍后重试" else errorMsg
                )
            }

            4 -> { // 执行失败 ❌
                ToastUtils.showLong(
                    if (TextUtils.isEmpty(errorMsg)) "指令执行失败，请稍后重试" else errorMsg
                )
                fragment.resetTransientState(cmd, enableControl = true)
                fragment.controlWorkNum = null
            }

            5 -> { // 执行超时 ❌
                ToastUtils.showLong(
                    if (TextUtils.isEmpty(errorMsg)) "指令执行超时，请稍后重试" else errorMsg
                )
                fragment.resetTransientState(cmd, enableControl = true)
                fragment.controlWorkNum = null
            }

            1 -> { // 还在执行中 ⏳
                // While the fragment is hidden, no further query is posted, so polling stops here.
                if (!fragment.isHidden) {
                    val differ = TimeUtils.getTimeSpanByNow(fragment.lastCommandTime, 1000)
                    abs(differ)
                    // Example: a command sent 30 seconds ago gives a span of magnitude 30, which
                    // is under 70, so the next query is posted. At 75 seconds, the timeout branch
                    // runs instead.
                    if (fragment.lastCommandTime == 0L || abs(differ) < 70) {
                        fragment.controlWorkNum?.let { workNumber ->
                            fragment.handler.postDelayed(
                                { fragment.queryOperateResult(workNumber) },
                                1000
                            )
                        }
                    } else {
                        ToastUtils.showLong("指令执行超时")
                        cmd?.let { command ->
                            fragment.showControlItem(command)
                        }
                        fragment.wakeUpSent = false
                        fragment.lastCommandTime = 0
                        TimeUtils.getTimeSpanByNow(fragment.lastCommandTime, 1000)
                    }
                }

            }
        }
    }
}
