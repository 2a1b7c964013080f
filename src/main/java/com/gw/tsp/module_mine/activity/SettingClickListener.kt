/*
 * Handles clicks on the settings screen by kind: 0 closes it, 1 opens common settings or login, 2
 * asks to confirm logout, and any other kind runs an update check. The check gets an upgrade type
 * for the current version name from the upgrade view model. Depending on whether the package is
 * already downloaded, it then builds an install dialog or a download dialog whose buttons are
 * SettingUpdateDialogListener instances. Each dialog is created once, kept on the activity, and
 * shown only when it is not already showing.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.azhon.appupdate.util.LogUtil
import com.azhon.appupdate.util.UpgradeStrategyUtil
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.dialog.LogoutDialog
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.module_mine.R
import com.hjq.toast.ToastUtils

class SettingClickListener(activity: SettingActivity ,private val kind: Int): View.OnClickListener {

    private val activity = activity

    override fun onClick(view: View?) {

        when (kind) {
            0 -> { (activity).finish() }
            1 -> {
                activity.run {
                    // isLoggedIn is compared with true, so a null value counts as logged out and
                    // leads to the login screen.
                    if (isLoggedIn == true) {
                        // A tap that ClickUtil.isFastClick flags is dropped; the login route below
                        // has no such check.
                        if (!ClickUtil.isFastClick()) {
                            ARouter.getInstance()
                                .build("/mine/CommonSettingActivity")
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/login/LoginActivity")
                            .navigation()
                    }
                }
            }
            2 -> {
                activity.run {
                    val message =getString(R.string.mine_sure_you_want_to_quit)
                    val builder = LogoutDialog.Builder(this)
                    builder.setTitle(message)
                    builder.setCancelListener(SettingActivity.LogoutCancelListener())
                    // Both listeners are SettingActivity's nested classes, and only the confirm
                    // one receives the activity.
                    builder.setConfirmListener(SettingActivity.LogoutConfirmListener(this))
                    builder.create().show()
                }
            }
            else -> {
                // A null upgrade type skips everything, with no toast and no dialog. -1 shows the
                // latest-version toast, 1 and 0 choose the dialogs below, and any other value
                // builds no dialog.
                activity.upgradeViewModel.checkUpgradeType(APKVersionCodeUtils.getVersionName(activity))?.run {
                    if (this == -1) {
                        ToastUtils.show(R.string.latest_version) //已经是最新版本了
                    } else {
                        // apkIsDownloaded is asked only when the activity has an application; a
                        // null application counts as not downloaded and takes the download branch.
                        if ((activity.application?.run { activity.upgradeViewModel.apkIsDownloaded(this) }) == true) {
                            var builder: CommonDialog.Builder? = null
                            // Type 1 gives an install prompt with only a positive button (listener
                            // kind 0) and cancelable set to false. Type 0 adds a cancel button
                            // tied to SETTING_FIRST, and its install button uses listener kind 1.
                            if (this == 1) {
                                builder = CommonDialog.Builder(activity).apply {
                                    setTitle(activity.getString(R.string.upgrade_install_title))
                                    setMessage(activity.getString(R.string.upgrade_install_content))
                                    setPositiveButton(
                                        activity.getString(R.string.upgrade_install_now),
                                        SettingUpdateDialogListener(activity,0)
                                    )
                                    cancelable = false
                                }
                            } else {
                                if (this == 0) {
                                    builder = CommonDialog.Builder(activity).apply {
                                        setTitle(activity.getString(R.string.upgrade_install_title))
                                        setMessage(activity.getString(R.string.upgrade_install_content))
                                        setPositiveButton(
                                            activity.getString(R.string.upgrade_install_now),
                                            SettingUpdateDialogListener(
                                                activity,
                                                1
                                            )
                                        )
                                        negativeText = activity.getString(R.string.upgrade_install_cancle)
                                        negativeListener = DialogClickAction.SETTING_FIRST
                                    }
                                }
                            }

                            // builder stays null for types other than 0 and 1, so nothing is
                            // shown. A dialog already stored in permissionDialog is reused rather
                            // than rebuilt, and show is skipped while it is showing, so repeated
                            // taps don't open a second copy.
                            builder?.run {
                                if (activity.permissionDialog == null) {
                                    activity.permissionDialog = create()
                                }
                                if (!activity.permissionDialog!!.isShowing) {
                                    activity.permissionDialog!!.show()
                                }
                            }


                        } else {
                            // Not downloaded: the text comes from upgradeViewModel.moduleUpgrade,
                            // and the title is its title plus "v" and the rule version. For
                            // example, a title of "Update" with version "2.1" gives "Update v2.1".
                            // Button labels come from the action list: entry 1 for the positive
                            // button and entry 0 for the negative one.
                            val builder = if (this == 1) {
                                LogUtil.d("gh", "version1 > version2")
                                CommonDialog.Builder(activity).apply {
                                    activity.upgradeViewModel.moduleUpgrade?.let {
                                        setTitle("${it.title} v${it.upgradeRule?.ver}")
                                        setMessage(UpgradeStrategyUtil.a(it.content!!.toMutableList()))
                                        // The positive button here starts a download through
                                        // listener kind 2. The type-0 dialog below uses kind 3 and
                                        // adds a negative button tied to SETTING_SECOND.
                                        setPositiveButton(it.action?.get(1)?.text.toString(),
                                            SettingUpdateDialogListener(activity,2)
                                        )
                                        cancelable = false
                                    }

                                }

                            } else {
                                if (this == 0) {
                                    LogUtil.d("gh", "it.maxVersion > VersionName >  it.minVersion")
                                    CommonDialog.Builder(activity).apply {
                                        activity.upgradeViewModel.moduleUpgrade?.let {
                                            setTitle("${it.title} v${it.upgradeRule?.ver}")
                                            setMessage(UpgradeStrategyUtil.a(it.content!!.toMutableList()))
                                            setPositiveButton(it.action?.get(1)?.text.toString(),
                                                SettingUpdateDialogListener(activity,3)
                                            )
                                            negativeText = it.action?.get(0)?.text.toString()
                                            negativeListener = DialogClickAction.SETTING_SECOND
                                        }
                                    }
                                } else {
                                    null
                                }
                            }

                            // This branch keeps its dialog in logoutDialog, apart from
                            // permissionDialog above, with the same create-once and show-if-hidden
                            // handling.
                            builder?.run {
                                if (activity.logoutDialog == null) {
                                    activity.logoutDialog = create()
                                }
                                if (!activity.logoutDialog!!.isShowing) {
                                    activity.logoutDialog!!.show()
                                }
                            }

                        }
                    }

                }

            }
        }

    }
}
