package com.gw.tsp.module_serve.activity

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.bean.CarControlVehicleResult
import com.gw.tsp.lib_base.bean.CarControlWakeUpVehicleResult
import com.gw.tsp.lib_base.bean.CarOperateResult
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_network.state.ApiResult

/**
 * Result callbacks of CarAirControlActivity's four streams, paired as CarAirControlObserver passes
 * them: wake-up (1), status poll (2), control request (3) and operate result (4).
 */

/** Wake-up accepted: its work number is polled 1 s later as a WAKE_UP command. */
class carAirInitObserver1_1(private val activity: CarAirControlActivity) : (CarControlWakeUpVehicleResult?) -> Unit {
    override fun invoke(result: CarControlWakeUpVehicleResult?) {
        val workNumber = result?.workNumber
        if (workNumber != null) {
            activity.workNumber = workNumber
            activity.lastWakeUpTime = System.currentTimeMillis()
            activity.handler.postDelayed(CarAirControlCommandRunnable(activity, workNumber, 0), 1000L)
        } else {
            activity.restoreOnFail(activity.pendingCommand)
        }
    }
}

/** Wake-up request failed: the waiting command's views are restored. */
class carAirInitObserver1_2(private val activity: CarAirControlActivity) : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        ToastUtils.showLong("唤醒失败")
        activity.waitingResult = false
        activity.restoreOnFail(activity.pendingCommand)
    }
}

/** Status poll answered: the views follow the current state. */
class carAirInitObserver2_1(private val activity: CarAirControlActivity) : (MutableList<CarQueryStatusResult>?) -> Unit {
    override fun invoke(result: MutableList<CarQueryStatusResult>?) {
        if (!activity.commandPending) {
            activity.refreshAcView()
        }
    }
}

/** Control request accepted: its work number is polled 1 s later. */
class carAirInitObserver3_1(private val activity: CarAirControlActivity) : (CarControlVehicleResult?) -> Unit {
    override fun invoke(result: CarControlVehicleResult?) {
        val workNumber = result?.workNumber
        // Without a work number there is nothing to poll, so the views are restored at once.
        if (!TextUtils.isEmpty(workNumber)) {
            activity.workNumber = workNumber
            activity.waitingResult = true
            activity.handler.postDelayed(CarAirControlCommandRunnable(activity, workNumber!!, 1), 1000L)
        } else {
            activity.restoreOnFail(activity.pendingCommand)
        }
    }
}

/** Control request failed. */
class carAirInitObserver3_2(private val activity: CarAirControlActivity) : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        ToastUtils.showLong("指令请求失败")
        activity.waitingResult = false
        activity.restoreOnFail(activity.pendingCommand)
    }
}

/**
 * Operate result: 1 is still running and is polled again every second until 70 s after the
 * command started; 3 is success; any other status is a failure.
 */
class carAirInitObserver4_1(private val activity: CarAirControlActivity) : (CarOperateResult?) -> Unit {
    override fun invoke(result: CarOperateResult?) {
        CarAirControlActivityInitObserver31.handleResult(activity, result)
    }
}

/** Operate result request failed. */
class carAirInitObserver4_2(private val activity: CarAirControlActivity) : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        ToastUtils.showLong("指令执行失败")
        activity.waitingResult = false
        activity.restoreOnFail(activity.pendingCommand)
    }
}

/** Polls the work number of an accepted wake-up. */
object CarAirControlActivityInitObserver11 {
    fun set(activity: CarAirControlActivity, workNumber: String) {
        activity.pendingCommand = "WAKE_UP"
        activity.sendOperateResult(workNumber)
    }
}

/** Polls the work number of an accepted command and applies its outcome. */
object CarAirControlActivityInitObserver31 {
    fun set(activity: CarAirControlActivity, workNumber: String) {
        activity.sendOperateResult(workNumber)
    }

    fun handleResult(activity: CarAirControlActivity, result: CarOperateResult?) {
        when (result?.status) {
            1 -> {
                if (System.currentTimeMillis() - activity.commandStartTime >= 70_000L) {
                    ToastUtils.showLong("指令执行超时")
                    activity.waitingResult = false
                    activity.restoreOnFail(activity.pendingCommand)
                } else {
                    activity.workNumber?.let {
                        activity.handler.postDelayed(CarAirControlCommandRunnable(activity, it, 1), 1000L)
                    }
                }
            }
            3 -> {
                activity.waitingResult = false
                activity.commandPending = false
                activity.applyStatus(activity.pendingCommand)
            }
            else -> {
                val msg = result?.errorMsg
                ToastUtils.showLong(if (TextUtils.isEmpty(msg)) "指令下发失败，请稍后重试" else msg)
                activity.waitingResult = false
                activity.restoreOnFail(activity.pendingCommand)
            }
        }
    }
}
