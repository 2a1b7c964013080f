/*
 * Handles the buttons of the update dialogs built by SettingClickListener, and every kind
 * dismisses the dialog first. Kinds 0 and 1 run the same steps: they start the intent from
 * ApkUtil.createInstallIntent for the file at upgradeViewModel.downloadPath, passing
 * Constant.AUTHORITIES. Kind 2 calls downLoadApk with true, and every other kind calls it with
 * false.
 */
package com.gw.tsp.module_mine.activity

import android.content.DialogInterface
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.util.ApkUtil
import java.io.File

class SettingUpdateDialogListener(activity: SettingActivity, private val kind: Int):
    DialogInterface.OnClickListener {

    private val activity = activity

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                dialog?.dismiss()
                // Nothing is started when Constant.AUTHORITIES is null. The file comes from the view model's
                // download path.
                Constant.AUTHORITIES?.run {
                    activity.startActivity(
                        ApkUtil.createInstallIntent(
                            activity,
                            this,
                            File(activity.upgradeViewModel.downloadPath)
                        )
                    )
                }
            }
            1 -> {
                dialog?.dismiss()
                Constant.AUTHORITIES?.run {
                    activity.startActivity(
                        ApkUtil.createInstallIntent(
                            activity,
                            this,
                            File(activity.upgradeViewModel.downloadPath)
                        )
                    )
                }
            }
            2 -> {
                dialog?.dismiss()
                // The boolean is the only difference between kind 2, from the type-1 dialog with
                // no negative button, and the other download kind, from the type-0 dialog.
                activity.upgradeViewModel.downLoadApk(activity,
                    true
                )
            }
            else -> {
                dialog?.dismiss()
                activity.upgradeViewModel.downLoadApk(activity,
                    false
                )
            }
        }
    }

}
