/*
 * Click listener for OTAUpgradeScheduledActivity's buttons. Kind 0 asks for confirmation before
 * changing the scheduled time. Any other kind asks before cancelling the scheduled upgrade when
 * isChange is set, and otherwise schedules directly. Confirmed choices go to
 * OTAUpgradeScheduledDialogListener with the matching kind, and each negative button carries its
 * own DialogClickAction.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.module_mine.R

class OTAUpgradeScheduledClickListener(val activity: OTAUpgradeScheduledActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Confirming goes through OTAUpgradeScheduledDialogListener kind 0, which calls
                // scheduleUpgrade(false).
                CommonDialog.Builder(activity)
                    .setTitle("更改预约时间")
                    .setMessage("确认更改预约时间吗？")
                    .apply { messageColor = activity.resources.getColor(R.color.color_6E7073) }
                    .setPositiveButton(
                        "确认",
                        OTAUpgradeScheduledDialogListener(
                            activity,
                            0
                        )
                    )
                    .setNegativeButton("取消", DialogClickAction.OTA_SCHEDULED_FIRST)
                    .create().show()
            }
            else -> {
                // When isChange is false no dialog is shown, and this button schedules the upgrade
                // instead of cancelling it.
                if (activity.isChange) {
                    CommonDialog.Builder(activity)
                        .setTitle("取消预约升级")
                        .setMessage("确认取消升级吗？")
                        .apply { messageColor = activity.resources.getColor(R.color.color_6E7073) }
                        .setPositiveButton(
                            "确认",
                            OTAUpgradeScheduledDialogListener(
                                activity,
                                1
                            )
                        )
                        .setNegativeButton("取消", DialogClickAction.OTA_SCHEDULED_SECOND)
                        .create().show()
                } else {
                    activity.scheduleUpgrade(false)
                }
            }
        }
    }
}
