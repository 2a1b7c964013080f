/*
 * Acts on each operation-result poll by its status. Status 1 keeps polling or times out; 2, 4 and
 * 5 end with a failure toast chosen by type. Status 3 moves from wake-up to the OTA operation, or
 * from the OTA operation to progress polling.
 */
package com.gw.tsp.module_mine.activity

import com.blankj.utilcode.util.TimeUtils
import com.gw.tsp.module_mine.bean.OTAOperateResult
import com.hjq.toast.ToastUtils

class OperateResultCallback(private val activity: OTAUpgradeDesActivity) : (OTAOperateResult?) -> Unit {
    override operator fun invoke(it: OTAOperateResult?) {
        when (it?.status) {
            1 -> {
                // Elapsed time since operateStartTime in seconds (unit 1000), compared by absolute
                // value. For example, a start 75 s ago gives 75, which reaches the 70 s limit.
                val timeSpanByNow = TimeUtils.getTimeSpanByNow(activity.operateStartTime, 1000)
                Math.abs(timeSpanByNow)
                if (activity.operateStartTime != 0L && Math.abs(timeSpanByNow) >= 70L) {
                    com.blankj.utilcode.util.ToastUtils.showLong("指令执行超时");
                    activity.dismissLoading()
                    activity.operateStartTime = 0L
                    TimeUtils.getTimeSpanByNow(0L, 1000)
                }else{
                    // Polls again after 10 s only while an operation id is stored.
                    if (activity.workNumber != null) {
                        activity.handler.sendEmptyMessageDelayed(activity.MSG_QUERY_OPERATE_RESULT, activity.pollIntervalMillis)
                    }
                }
            }
            // Final failures clear workNumber so that no further result polls run.
            2,4,5 -> {
                activity.workNumber = null
                activity.dismissLoading()
                when(it?.type){
                    1 -> {
                        ToastUtils.show("升级失败，请稍后重试")
                    }
                    2 -> {
                        ToastUtils.show("预约升级失败，请稍后重试")
                    }
                    3 -> {
                        ToastUtils.show("取消预约升级失败，请稍后重试")
                    }
                }
            }
            3 -> {
                activity.workNumber = null
                // After a wake-up succeeds, the OTA operation is sent next; startOtaOperate
                // switches operateType, so that operation's status-3 result goes to the else
                // branch.
                if("WAKE_UP" == activity.operateType){
                    OTAUpgradeDesActivity.startOtaOperate(activity)
                }else{
                    activity.operateStartTime = 0L
                    activity.dismissLoading()
                    activity.updateUpgradeStatus(4)
                }
            }
        }
    }
}
