/*
 * Acts on the button presses of the update dialogs built in SettingClickListener2, dismissing the
 * dialog first in every case. Codes 0 and 1 start the install flow for the file at
 * upgradeViewModel.downloadPath. Codes 2 and 3 start a download through downLoadApk, passing true
 * from the dialog without a cancel button and false from the one with it.
 */
package com.gw.tsp.module_mine.activity

import android.content.DialogInterface
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.util.ApkUtil
import java.io.File

class UpgradeInstallClickListener(
    private val activity: SettingActivityOld,
    private val variant: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (variant) {
            0 -> {
                dialog.dismiss()
                // When Constant.AUTHORITIES is null nothing is installed, but the dialog has already been
                // dismissed.
                val apkFile = Constant.AUTHORITIES
                if (apkFile != null) {
                    // Constant.AUTHORITIES and the downloaded file go to
                    // ApkUtil.createInstallIntent, and the returned intent is started from the
                    // activity.
                    ApkUtil.createInstallIntent(activity, apkFile, File(activity.upgradeViewModel.downloadPath))
                        .let { activity.startActivity(it) }
                }
            }
            1 -> {
                dialog.dismiss()
                val apkFile = Constant.AUTHORITIES
                if (apkFile != null) {
                    ApkUtil.createInstallIntent(activity, apkFile, File(activity.upgradeViewModel.downloadPath))
                        .let { activity.startActivity(it) }
                }
            }
            2 -> {
                dialog.dismiss()
                activity.upgradeViewModel.downLoadApk(activity, true)
            }
            else -> {
                dialog.dismiss()
                activity.upgradeViewModel.downLoadApk(activity, false)
            }
        }
    }
}
