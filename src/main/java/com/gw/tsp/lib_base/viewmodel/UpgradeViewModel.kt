/*
 * Drives in-app APK upgrades from the remote config's Android upgrade module or from an
 * UpdateVersionBean. Config values are read once when the view model is built. checkUpgradeType
 * and showUpgradeTip decide whether to offer an upgrade, the apkIsDownloaded methods resolve the
 * local APK path, and the download methods hand the work to the appupdate DownloadManager.
 * apkIsDownloadedByName must run before downLoadApkByBean, which reuses the file name it stores.
 */
package com.gw.tsp.lib_base.viewmodel

import android.app.Activity
import android.content.Context
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.LogUtil
import com.azhon.appupdate.util.VersionUtil
import com.gw.tsp.lib_base.R
import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.UpdateVersionBean
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.LinkUrlUtil
import com.obvevel.lib_db.model.AndroidModel
import java.io.File

class UpgradeViewModel : BaseViewModel() {

    override fun getPageName(): String = "home"

    /**
     * Read once at construction, and an empty string when the config has no phone number.
     */
    @JvmField
    val shopPhoneNum: String = BaseConfigUtil.configModel?.pageMy?.tel?.number ?: ""
    @JvmField
    val moduleUpgrade: AndroidModel? = BaseConfigUtil.configModel?.moduleUpgrade?.android

    /**
     * Empty until apkIsDownloaded or apkIsDownloadedByName sets it; getDownloadPath returns
     * whatever the last of those calls stored.
     */
    @JvmField
    var downloadPath = ""
    /**
     * Stays empty unless apkIsDownloadedByName has run, and downLoadApkByBean then passes it to
     * the builder as is.
     */
    var apkName = ""

    fun getShopPhoneNum(): String = shopPhoneNum

    fun getModuleUpgrade(): AndroidModel? = moduleUpgrade

    fun getDownloadPath(): String = downloadPath

    private fun getDownloadUrl(): String {
        // Takes the second action's link and prefers the "url" entry of its parsed query
        // parameters, falling back to the whole link, so a link carrying url=X yields X.
        val url = moduleUpgrade?.action?.get(1)?.linkUrl?.run {
            LinkUrlUtil.parseQueryParams(this)["url"] ?: this
        }
        return url.toString()
    }

    /**
     * 检查apk是否已下载到指定目录
     */
    fun apkIsDownloaded(context: Context): Boolean {
        // Falls back to the app's standard external cache path when externalCacheDir is null, as
        // happens when shared storage is unavailable.
        downloadPath = context.externalCacheDir?.path
            ?: String.format("/storage/emulated/0/Android/data/%s/cache", context.packageName)
        // Overwrites the global Constant.AUTHORITIES on every call, a side effect that outlives
        // this view model.
        Constant.AUTHORITIES = "${context.packageName}.fileProvider"
        downloadPath = "$downloadPath/appupdate.apk"
        LogUtil.d("hxw", "downloadPath = $downloadPath")
        val file = File(downloadPath)
        if (file.exists()) return true
        return false
    }

    /**
     * 检查apk是否已下载到指定目录
     */
    fun apkIsDownloadedByName(context: Context, name: String): Boolean {
        apkName = name
        downloadPath = context.externalCacheDir?.path
            ?: String.format("/storage/emulated/0/Android/data/%s/cache", context.packageName)
        Constant.AUTHORITIES = "${context.packageName}.fileProvider"
        downloadPath = "$downloadPath${File.separator}${apkName}"
        LogUtil.d("hxw", "downloadPath = $downloadPath")
        val file = File(downloadPath)
        if (file.exists()) return true
        return false
    }

    /**
     * 处于强制升级区间返回1，否则按规则版本返回0或-1；无升级规则时返回null
     */
    fun checkUpgradeType(curVer: String): Int? {
        // Returns null without an upgrade rule, and only the first forced-upgrade range is
        // consulted.
        val upgradeRule = moduleUpgrade?.upgradeRule ?: return null
        val normalVer = upgradeRule.ver.toString()
        val forcedUpgradeVerLow = upgradeRule.forceUpgrade?.getOrNull(0)?.low.toString()
        val forcedUpgradeVerHigh = upgradeRule.forceUpgrade?.getOrNull(0)?.high.toString()

        // The forced range is tested first, so a version inside it yields 1 even when the
        // normal-version test would give -1.
        return if (!VersionUtil.a(forcedUpgradeVerLow, curVer) && VersionUtil.a(forcedUpgradeVerHigh, curVer)) {
            1
        } else if (!VersionUtil.a(normalVer, curVer)) {
            -1
        } else {
            0
        }
    }

    fun downLoadApk(context: Context, forcedUpgrade: Boolean) {
        with(DownloadManager.Builder(context as Activity)) {
            apkUrl = getDownloadUrl()
            apkName = "/appupdate.apk"
            smallIcon = R.mipmap.ic_launcher
            apkVersionCode = Int.MIN_VALUE
            moduleUpgrade?.upgradeRule?.ver?.let { apkVersionName = it }
            apkDescription = ""

            this.forcedUpgrade = forcedUpgrade
            // A forced upgrade hides the notification and skips the automatic jump to the install
            // page, while an optional one shows both.
            showNotification = forcedUpgrade.not()
            showBgdToast = false
            jumpInstallPage = forcedUpgrade.not()
            build().download()
        }
    }

    fun downLoadApkByBean(context: Context, forcedUpgrade: Boolean, updateBean: UpdateVersionBean) {
        val path = context.externalCacheDir?.path
            ?: String.format("/storage/emulated/0/Android/data/%s/cache", context.packageName)
        with(DownloadManager.Builder(context as Activity)) {
            updateBean.url?.let { apkUrl = it }
            // Qualified because inside with the bare name resolves to the builder's apkName, not
            // this view model's.
            this.apkName = this@UpgradeViewModel.apkName
            downloadPath = path
            smallIcon = R.mipmap.ic_launcher
            updateBean.versionCode?.let { apkVersionCode = it.toInt() }
            updateBean.versionName?.let { apkVersionName = it }
            apkDescription = ""

            this.forcedUpgrade = forcedUpgrade
            showNotification = forcedUpgrade.not()
            showBgdToast = false
            jumpInstallPage = forcedUpgrade.not()
            build().download()
        }
    }

    /**
     * 展示升级需检查的规则
     */
    fun showUpgradeTip(): Boolean {
        val days = moduleUpgrade?.upgradeRule?.popupNum?.days
        val count = moduleUpgrade?.upgradeRule?.popupNum?.count
        if (days != null && count != null) {
            var aSpanDays = 0L
            val firstPopupTime = XKeyValue.getLong("upgrade_popup_days", 0)
            if (firstPopupTime != 0L) {//已经弹出过，开始计算间隔几天
                // Elapsed milliseconds since the stored first popup; it stays 0 when none is
                // stored, so the time test cannot pass before then.
                aSpanDays = System.currentTimeMillis() - firstPopupTime
            }
            // Multiplying by 24L keeps the product in Long; days 3 gives 259,200,000 ms, and with
            // count 2 and a stored count of 1 the tip shows regardless of time.
            return (aSpanDays > days * 24L * 60 * 60 * 1000) || (XKeyValue.getInt("upgrade_popup_count", 0) < count)
        }
        return false
    }
}
