/*
 * Handles two settings buttons of SettingActivityOld, chosen by variant: one shows a logout
 * confirmation and the other runs an update check. The update path asks upgradeViewModel for an
 * upgrade type. If the APK is already downloaded it offers an install dialog, otherwise a download
 * dialog, each built with CommonDialog.Builder and wired to UpgradeInstallClickListener codes 0 to
 * 3. Both dialogs are kept on the activity as installDialog and confirmDialog, so each is created
 * once and shown again only when it is not already showing.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.azhon.appupdate.util.LogUtil
import com.azhon.appupdate.util.UpgradeStrategyUtil
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.dialog.LogoutDialog
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.module_mine.R
import com.hjq.toast.ToastUtils

/**
 * variant 0 means the logout button, and any other value means the update check.
 */
class SettingClickListener2(
    private val activity: SettingActivityOld,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                // The logout dialog is rebuilt on every click, with cancel and confirm handled by
                // LogoutCancelListener and LogoutConfirmListener.
                val cancelListener = LogoutCancelListener()
                val quitPrompt = activity.getString(R.string.mine_sure_you_want_to_quit)
                val builder = LogoutDialog.Builder(activity)
                builder.setTitle(quitPrompt)
                builder.setCancelListener(cancelListener)
                builder.setConfirmListener(LogoutConfirmListener(activity))
                val dialog = builder.create()
                dialog.show()
            }
            else -> {
                // A null upgrade type skips everything, and -1 shows the latest-version toast.
                // Every other value reaches the dialog code, where only 1 and 0 build a dialog.
                activity.upgradeViewModel.checkUpgradeType(APKVersionCodeUtils.getVersionName(activity))?.let {
                    when (it) {
                        -1 -> {
                            ToastUtils.show(R.string.latest_version)
                        }
                        else -> {
                            // isDownloaded stays null when application is null, and the == true
                            // check below treats that as not downloaded.
                            val isDownloaded = activity.application?.let { it1 ->
                                activity.upgradeViewModel.apkIsDownloaded(
                                    it1
                                )
                            }
                            if (isDownloaded == true) {
                                // Type 1 gets only an install button and cancelable false. Type 0
                                // adds a cancel button reporting
                                // DialogClickAction.SETTING_OLD_FIRST. Any other type gives null
                                // and no dialog.
                                val installBuilder = if (it == 1) {
                                    CommonDialog.Builder(activity).apply {
                                        title = activity.getString(R.string.upgrade_install_title)
                                        message = activity.getString(R.string.upgrade_install_content)
                                        // Codes 0 and 1 both install the downloaded file; they
                                        // differ only in which dialog uses them.
                                        setPositiveButton(
                                            activity.getString(R.string.upgrade_install_now),
                                            UpgradeInstallClickListener(
                                                activity,0
                                            )
                                        )
                                        cancelable = false
                                    }
                                } else if (it == 0) {
                                    CommonDialog.Builder(activity).apply {
                                        title = activity.getString(R.string.upgrade_install_title)
                                        message = activity.getString(R.string.upgrade_install_content)
                                        setPositiveButton(
                                            activity.getString(R.string.upgrade_install_now),
                                            UpgradeInstallClickListener(
                                                activity,1
                                            )
                                        )
                                        negativeText = activity.getString(R.string.upgrade_install_cancle)
                                        negativeListener = DialogClickAction.SETTING_OLD_FIRST
                                    }
                                } else {
                                    null
                                }
                                // installDialog is created only on the first pass. Later passes
                                // build a new builder but reuse the stored dialog, which keeps the
                                // content it was created with.
                                installBuilder?.apply {
                                    if (activity.installDialog == null) {
                                        activity.installDialog = create()
                                    }

                                    if (activity.installDialog?.isShowing == false) {
                                        activity.installDialog?.show()
                                    }
                                }
                            } else {
                                // With no downloaded APK the dialog offers a download. If
                                // moduleUpgrade is null, the builder gets no title, message or
                                // buttons but is still created and shown below.
                                val upgradeBuilder = if (it == 1) {
                                    LogUtil.d("gh", "version1 > version2")
                                    CommonDialog.Builder(activity).apply {
                                        activity.upgradeViewModel.moduleUpgrade?.let { model ->
                                            title = model.title + " v" + model.upgradeRule?.ver
                                            // content must be non-null here or the !! throws. The
                                            // title is the module title plus " v" and
                                            // upgradeRule's ver.
                                            message = UpgradeStrategyUtil.a(model.content!!.toMutableList())
                                            // Item 1 of the action list gives the positive button
                                            // text; in the type 0 dialog, item 0 gives the
                                            // negative text.
                                            setPositiveButton(
                                                model.action?.get(1)?.text.toString(),
                                                UpgradeInstallClickListener(
                                                    activity,2
                                                )
                                            )
                                            cancelable = false
                                        }
                                    }
                                } else if (it == 0) {
                                    LogUtil.d("gh", "it.maxVersion > VersionName >  it.minVersion")
                                    CommonDialog.Builder(activity).apply {
                                        // Inside this block, it is the moduleUpgrade model and
                                        // shadows the upgrade type of the enclosing let.
                                        activity.upgradeViewModel.moduleUpgrade?.let {
                                            title = it.title + " v" + it.upgradeRule?.ver
                                            message = UpgradeStrategyUtil.a(it.content!!.toMutableList())
                                            setPositiveButton(
                                                it.action?.get(1)?.text.toString(),
                                                UpgradeInstallClickListener(
                                                    activity,3
                                                )
                                            )
                                            negativeText =  it.action?.get(0)?.text.toString()
                                            negativeListener = DialogClickAction.SETTING_OLD_SECOND
                                        }
                                    }
                                } else {
                                    null
                                }
                                // confirmDialog follows the same create-once, show-if-hidden rule
                                // as installDialog.
                                upgradeBuilder?.apply {
                                    if (activity.confirmDialog == null) {
                                        activity.confirmDialog = create()
                                    }

                                    if (activity.confirmDialog?.isShowing == false) {
                                        activity.confirmDialog?.show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
