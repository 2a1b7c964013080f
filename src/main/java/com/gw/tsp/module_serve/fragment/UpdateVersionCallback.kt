/*
 * Handles an update-check response. A server version code above the installed app's builds an
 * upgrade prompt; otherwise the response's advertisements are stored and the first is shown. The
 * prompt depends on updateForce and on whether the APK named by the last path segment of the URL
 * is already downloaded: downloaded files get an install prompt, others a prompt showing the
 * title, version and description. updateForce 1 gives a non-cancelable dialog with one button, 0
 * adds a cancel button. Dialogs are kept on the fragment as installDialog or confirmDialog and are
 * reshown only when not already visible.
 */
package com.gw.tsp.module_serve.fragment

import android.text.TextUtils
import com.azhon.appupdate.util.LogUtil
import com.blankj.utilcode.util.AppUtils
import com.gw.tsp.lib_base.bean.UpdateVersionBean
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_serve.R

internal class UpdateVersionCallback(private val fragment: CarControlFragment) : Function1<UpdateVersionBean?, Unit> {
    override fun invoke(it: UpdateVersionBean?) {
         it?.let {
            it.versionCode?.let { versionCode ->
                val versionCodeInt = versionCode.toInt()
                // Only a strictly greater server code prompts; an equal one, e.g. 120 against an
                // installed 120, takes the advertisement branch.
                if (AppUtils.getAppVersionCode() < versionCodeInt) {
                    val updateForce : Int? = it.updateForce?.toInt()
                    var appUpdateExists = false
                    // The builder stays null when updateForce or url is null or updateForce is
                    // neither 0 nor 1, and then no dialog is shown.
                    val dialogBuilder: CommonDialog.Builder? = updateForce?.let { _ ->
                        it.url?.let { url ->
                            val index = url.lastIndexOf("/");
                            // The name is the text after the last slash, e.g. a/b/app.apk gives
                            // app.apk; a URL with no slash keeps the whole string, since
                            // lastIndexOf returns -1.
                            val fileName = url.substring(index + 1, url.length)
                            // With no activity or application the APK counts as not downloaded, so
                            // the download prompt is built instead.
                            appUpdateExists = fragment.activity?.application?.let { app ->
                                fragment.upgradeViewModel.apkIsDownloadedByName(app, fileName)
                            } ?: false
                            // This if-else is the result of the url let, so each branch has to
                            // yield a builder or null.
                            if(appUpdateExists) {
                                if (updateForce == 1) {
                                    CommonDialog.Builder(fragment.requireContext()).apply {
                                        setTitle(fragment.getString(R.string.upgrade_install_title))
                                        setMessage(fragment.getString(R.string.upgrade_install_content))
                                        setPositiveButton(
                                            fragment.getString(R.string.upgrade_install_now),
                                            CarControlDialogClickListener(fragment, 1)
                                        )
                                        cancelable = false
                                    }
                                } else if(updateForce == 0) {
                                    CommonDialog.Builder(fragment.requireContext()).apply {
                                        setTitle(fragment.getString(R.string.upgrade_install_title))
                                        setMessage(fragment.getString(R.string.upgrade_install_content))
                                        setPositiveButton(
                                            fragment.getString(R.string.upgrade_install_now),
                                            CarControlDialogClickListener(fragment, 2)
                                        )
                                        setNegativeButton(
                                            fragment.getString(R.string.upgrade_install_cancle),
                                            CarControlDialogClickListener(fragment, 3)
                                        )
                                    }
                                }else{
                                    null
                                }
                            }else{
                                if (updateForce == 1) {
                                    LogUtil.d("gh", "version1 > version2")
                                    CommonDialog.Builder(fragment.requireContext()).apply {
                                        setTitle(it.title+" v" + it.versionName)
                                        // Literal backslash-n pairs sent by the server become real
                                        // line breaks; the optional prompt below passes the
                                        // description as it is.
                                        val message = if (TextUtils.isEmpty(it.updateDes)) "" else it.updateDes!!.replace("\\n","\n")
                                        setMessage(message)
                                        setPositiveButton("确定", ConfirmDialogClickListener(fragment, it, 0))
                                        cancelable = false
                                    }
                                } else if (updateForce == 0) {
                                    LogUtil.d("gh", "it.maxVersion > VersionName >  it.minVersion")
                                    CommonDialog.Builder(fragment.requireContext()).apply {
                                        setTitle(it.title+" v" + it.versionName)
                                        setMessage(it.updateDes ?: "")
                                        setPositiveButton("确定", ConfirmDialogClickListener(fragment, it, 1))
                                        setNegativeButton("取消", CarControlDialogClickListener(fragment, 0))
                                    }
                                }
                                else{
                                    null
                                }
                            }
                        }
                    }
                    // appUpdateExists is assigned inside the builder lambda, so it is only
                    // meaningful here, after that lambda has run.
                    dialogBuilder?.let { _ ->
                        if (appUpdateExists) {
                            // A dialog is created only when the fragment holds none; later
                            // responses reuse the held dialog and ignore the new builder.
                            if (fragment.installDialog == null) fragment.installDialog = dialogBuilder.create()
                            // Skipping an already visible dialog avoids showing it twice and keeps
                            // the popup counters from rising on a repeat response.
                            if (!fragment.installDialog!!.isShowing) {
                                fragment.installDialog!!.show()
                                //非强制升级时，点击一次显示后更新时间+1
                                if (updateForce == 0) {
                                    // The stored day value resets to 0 and the popup count goes up
                                    // by one, e.g. a stored 2 becomes 3.
                                    XKeyValue.putLong("upgrade_popup_days",0L)
                                    XKeyValue.putInt("upgrade_popup_count",XKeyValue.getInt("upgrade_popup_count", 0) + 1)
                                }
                            }
                        } else {
                            // The download prompt is held separately from the install prompt, so
                            // each kind is created at most once per fragment.
                            if (fragment.confirmDialog == null) fragment.confirmDialog = dialogBuilder.create()
                            if (!fragment.confirmDialog!!.isShowing) {
                                fragment.confirmDialog!!.show()
                                //非强制升级时，点击一次显示后更新时间+1
                                if (updateForce == 0) {
                                    XKeyValue.putLong("upgrade_popup_days",0L)
                                    XKeyValue.putInt("upgrade_popup_count",XKeyValue.getInt("upgrade_popup_count", 0) + 1)
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when a version code is present and not newer; an empty or null
                    // list shows nothing, otherwise the ad at index 0 is shown.
                    fragment.adList = it.advertisements
                    if(!fragment.adList.isNullOrEmpty()) fragment.showAd(fragment.adList!![0], 0)
                }
            }
        }
    }
}
