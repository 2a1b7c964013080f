package com.gw.tsp.module_mine.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.extend.convertActivityResultDefaults
import com.gw.tsp.lib_base.extend.handleActivityResult
import com.gw.tsp.lib_network.state.ApiResult

/**
 * kind picks the request this observer answers; data must match that kind's ApiResult type or the
 * cast throws.
 */
class OTAUpgradeDesObserver(private val activity: OTAUpgradeDesActivity, private val kind: Int) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (kind) {
            0 -> {
                // Scheduling result. On success opens the scheduled screen with this upgrade's
                // details; a null operationTime is passed as "".
                activity.convertActivityResultDefaults(
                    data as ApiResult<ScheduledUpgradeResponse>,
                    { response ->
                        if (response.result) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    OTAUpgradeScheduledActivity::class.java
                                ).putExtra("instructionCode", activity.instructionCode)
                                    .putExtra("vin", activity.vin).putExtra("version", activity.version)
                                    .putExtra("size", activity.size)
                                    .putExtra("releaseNotes", activity.releaseNotes)
                                    .putExtra("remark", activity.detail.operationTime ?: "")
                                    .putExtra("status", activity.detail.status))
                        } else {
                            activity.showToast("预约失败")
                        }
                    }
                )
            }
            // Vehicle-status query started from the change-schedule dialog (kind 1 listener).
            1 -> {
                activity.convertActivityResultDefaults(
                    data as ApiResult<CarControlResponseBean?>,
                    { response ->
                        val errorString = "车辆正在预约升级"
                        // Order matters: null first, then result, then the exact error text, so
                        // the field reads below never see a null response.
                        when {
                            response == null -> {
                                activity.showToast("")
                            }
                            response.result -> {
                                AlertDialog.Builder(activity, 3)
                                    .setTitle("更改预约时间")
                                    .setMessage("如果需要更改预约升级时间，请点击更改预约并预约成功")
                                    .setPositiveButton("去更改预约", OTAUpgradeQueryClickListener(activity, 1))
                                    .setNegativeButton("暂不更改", null)
                                    .create()
                                    .show()
                            }
                            // Exact string match. This error text means a schedule already exists,
                            // so it opens the scheduled screen with isChanged=true and closes this
                            // one. Any other wording falls to the toast.
                            errorString == response.errorDescription -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        OTAUpgradeScheduledActivity::class.java
                                    )
                                        .putExtra("instructionCode", activity.instructionCode)
                                        .putExtra("vin", activity.vin).putExtra("version", activity.version)
                                        .putExtra("size", activity.size)
                                        .putExtra("releaseNotes", activity.releaseNotes)
                                        .putExtra("remark", activity.detail.operationTime ?: "")
                                        .putExtra("status", activity.detail.status).putExtra("isChanged", true)
                                )
                                activity.finish()
                            }
                            else -> {
                                activity.showToast(response.errorDescription)
                            }
                        }
                    }, {
                        // Failure path shows the error's own message.
                        activity.showToast(it.msg)
                    }
                )
            }
            2 -> {
                activity.convertActivityResult(
                    data as ApiResult<ScheduledUpgradeResponse?>, {}, null, null, true
                )
            }
            // On success offers to start the update; "去更新" runs checkUpdate with the activity's
            // carControlCode.
            3 -> {
                activity.handleActivityResult(
                    data as ApiResult<CarControlResponseBean?>,
                    onSuccess = { response ->
                        AlertDialog
                            .Builder(activity)
                            .setTitle("升级预约中")
                            .setMessage("将为你推送升级进度")
                            .setPositiveButton(
                                "去更新", {dialog: DialogInterface, which: Int ->
                                    activity.checkUpdate(activity.carControlCode)
                                    // Closes the dialog after the update request is started.
                                    dialog.dismiss()
                                }
                            )
                            .setNegativeButton("暂不更新", null)
                            .create()
                            .show()
                    }
                )
            }
            4 -> {
                activity.handleActivityResult(
                    data as ApiResult<CarControlResponseBean>, { response ->
                        response.result
                    }
                )
            }
            // Push result; the response may be null and is passed to refreshUi as is.
            5 -> {
                activity.handleActivityResult(
                    data as ApiResult<UpgradePushResponse?>, { response ->
                        activity.refreshUi(response)
                    }
                )
            }
            else -> {
                activity.convertActivityResultDefaults(
                    data as ApiResult<ScheduledUpgradeResponse?>, {}
                )
            }
        }
    }
}
