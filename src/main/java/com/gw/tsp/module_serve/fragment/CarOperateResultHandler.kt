/*
 * Handles each polled result of a sent vehicle command by its status code. Status 1 means the
 * command is still pending, so another CarControlRunnable is posted to query the same work number
 * a second later, unless 70 seconds have passed since lastOperateTime. Statuses 2, 4 and 5 end the
 * command with an animated finish and a toast, preferring the server's errorMsg. Status 3 reports
 * success, runs the fragment's feedback and refreshes the work timer for the matching command.
 * Statuses 2 to 5 all clear workNum, which ends the polling loop.
 */
package com.gw.tsp.module_serve.fragment

import android.text.TextUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.bean.CarOperateResult
import kotlin.math.abs

internal class CarOperateResultHandler(private val fragment: CarControlFragment) :
    (CarOperateResult?) -> Unit {

    override fun invoke(it: CarOperateResult?) {
        it?.status
        val status = it?.status

        // 如果状态不是成功，重置按钮显示
        if (status != 1 && "WAKE_UP" != fragment.lastCmdType) {
            fragment.lastCmdType?.let { cmdType ->
                fragment.resetButtonVisibility(cmdType)
            }
        }

        // 保存当前指令类型，用于后续回调处理
        val currentCmdType = fragment.lastCmdType

        when (status) {
            1 -> {
                val diff = TimeUtils.getTimeSpanByNow(fragment.lastOperateTime, TimeConstants.SEC)


                // 如果超过70秒没有响应，则按超时处理
                if (fragment.lastOperateTime != 0L && abs(diff) >= 70 ) {
                    // 显示超时Toast
                    ToastUtils.showLong("指令执行超时")
                    // 先取消动画，恢复按钮状态
                    if (currentCmdType != null) {
                        fragment.resetButtonVisibility(currentCmdType)
                    }
                    fragment.waitingResponse = false
                    fragment.lastOperateTime = 0L
                    val timeouttime = TimeUtils.getTimeSpanByNow(0, TimeConstants.SEC)
                    return
                }

                // 继续轮询指令执行结果
                fragment.workNum?.let { workNum ->
                    fragment.uiHandler.postDelayed(
                        CarControlRunnable(
                            fragment,
                            workNum,
                            2
                        ),

                        1000
                    )
                }
            }

            2 -> {
                // 指令下发失败（使用之前保存的指令类型）
                fragment.workNum = null  // 清空work-num防止重复查询
                // 使用之前保存的指令类型取消动画
                fragment.finishCommand(currentCmdType, true)  // 使用动画取消
                ToastUtils.showLong(if(TextUtils.isEmpty(it?.errorMsg)) "指令下发失败，请稍后重试" else it?.errorMsg)
            }

            3 -> {
                // 指令执行成功
                // 如果不是唤醒指令，才显示"操作成功"提示
                if ("WAKE_UP" != currentCmdType) {
                    fragment.lastOperateTime = 0L
                    ToastUtils.showLong("操作成功")
                }

                // 处理指令执行成功后的反馈
                fragment.handleCommandFeedback(currentCmdType)

                // 根据指令类型更新工作计时显示
                if (currentCmdType != null) {
                    // Only the four power commands update the timer, each with its own on-state
                    // flag from the fragment; other types fall through.
                    when (currentCmdType) {
                        "ENGINE_POWER" -> {
                            fragment.updateWorkTimer(fragment.engineOn)
                        }

                        "AC_POWER" -> {
                            fragment.updateWorkTimer(fragment.acPowerOn)
                        }

                        "DEFROST_POWER" -> {
                            fragment.updateWorkTimer(fragment.acLocked)
                        }

                        "PARKING_AC_POWER" -> {
                            fragment.updateWorkTimer(fragment.parkingAcOn)
                        }
                    }
                }
                fragment.workNum = null  // 清空work-num

            }

            4 -> {
                // 指令执行失败（使用之前保存的指令类型）
                // 显示接口返回的错误提示信息
                ToastUtils.showLong(if(TextUtils.isEmpty(it?.errorMsg)) "指令执行失败，请稍后重试" else it?.errorMsg)
                // 使用之前保存的指令类型取消动画
                fragment.finishCommand(currentCmdType, true)  // 使用动画取消
                fragment.workNum = null  // 清空work-num防止重复查询
            }

            5 -> {
                ToastUtils.showLong( if(TextUtils.isEmpty(it?.errorMsg))  "指令执行超时，请稍后重试" else it?.errorMsg)
                // 指令执行超时（使用之前保存的指令类型）
                // 使用之前保存的指令类型取消动画
                fragment.finishCommand(currentCmdType, true)  // 使用动画取消
                fragment.workNum = null  // 清空work-num防止重复查询
            }
        }
    }
}
