/*
 * Picks the next step from upgradeInfo.upgradeStatus after a current-upgrade query. The listed
 * codes trigger a progress query, and 4030 shows a dialog that can't be dismissed. 6050 and 6060
 * show the final result, and any other code schedules another current query after
 * pollIntervalMillis. A null result or null upgradeInfo schedules nothing, so polling stops.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.content.DialogInterface

import com.gw.tsp.lib_base.bean.UpgradeCurrentInfo
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.module_mine.R

class UpgradeCurrentCallback(private val activity: OTAUpgradeDesActivity) : (UpgradeCurrentInfo?) -> Unit {
    override operator fun invoke(upgradeCurrentResult: UpgradeCurrentInfo?) {
        if (upgradeCurrentResult != null) {
            val upgradeInfo = upgradeCurrentResult.upgradeInfo
            if (upgradeInfo != null) {
                val descriptionWithVin = upgradeInfo.upgradeStatus
                // These six codes ask for upgrade progress for the stored taskId instead of
                // re-querying the current state.
                when(descriptionWithVin){
                    4010,
                    4560,
                    5010,
                    5040,
                    5050,
                    5060 -> {
                        OTAUpgradeDesActivity.queryUpgradeStatus(activity, false)
                    }
                    4030 -> {
                        activity.dismissLoading()
                        val builder = CommonDialog.Builder(activity)
                        builder.setTitle("提示")
                        // The message starts with the source version, so a null sourceVersion
                        // shows as the text null.
                        builder.setMessage("${upgradeInfo.sourceVersion}升级条件不满足")
                        builder.messageColor = activity.resources.getColor(R.color.color_2478FF)
                        builder.setPositiveButton("确定", OTAUpgradeQueryClickListener(activity, 0))
                        // Not cancelable, so the dialog closes only through its positive button.
                        builder.cancelable = false
                        val dialog: Dialog = builder.create()
                        if (!dialog.isShowing) dialog.show()
                    }
                    6050 -> {
                        activity.showUpgradeSuccess()
                        activity.dismissLoading()
                    }
                    6060 -> {
                        activity.showUpgradeFailed()
                        activity.dismissLoading()
                    }
                    else -> {
                        activity.handler.sendEmptyMessageDelayed(activity.MSG_QUERY_PROCESS, activity.pollIntervalMillis)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Dismisses the dialog first, then finishes the activity.
         */
        fun closeOnConfirm(activity: OTAUpgradeDesActivity, di: DialogInterface, i: Int) {
            di.dismiss()
            activity.finish()
        }
    }
}
