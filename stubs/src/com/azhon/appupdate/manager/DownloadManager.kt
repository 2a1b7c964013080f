// Stand-in for AppUpdate (com.azhon.appupdate.manager.DownloadManager): the settings of one APK
// download (built with DownloadManager.Builder) and its listeners. download() opens the download
// dialog (DownloadDialogActivity) for a forced upgrade, else starts DownloadService directly; the
// service fetches apkUrl into downloadPath/apkName and reports to onDownloadListeners.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.service.DownloadService
import com.azhon.appupdate.view.DownloadDialogActivity

class DownloadManager private constructor(builder: Builder) {

    val application: Application = builder.activity.application
    val apkUrl: String = builder.apkUrl
    val apkName: String = builder.apkName
    val downloadPath: String = builder.downloadPath
    val smallIcon: Int = builder.smallIcon
    val apkVersionCode: Int = builder.apkVersionCode
    val apkVersionName: String = builder.apkVersionName
    val apkDescription: String = builder.apkDescription
    val forcedUpgrade: Boolean = builder.forcedUpgrade
    val showNotification: Boolean = builder.showNotification
    val showBgdToast: Boolean = builder.showBgdToast
    val jumpInstallPage: Boolean = builder.jumpInstallPage
    val dialogButtonColor: Int = builder.dialogButtonColor
    val dialogButtonTextColor: Int = builder.dialogButtonTextColor
    val onDownloadListeners: MutableList<OnDownloadListener> = ArrayList(builder.onDownloadListeners)

    @Volatile
    var downloadState = false
        internal set

    @Volatile
    var canceled = false
        private set

    fun download() {
        canceled = false
        if (forcedUpgrade) {
            application.startActivity(
                Intent(application, DownloadDialogActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("VERSION", apkVersionName)
            )
        } else {
            application.startService(Intent(application, DownloadService::class.java))
        }
    }

    /** Stops a running download; its listeners then get onDownloadCancel. */
    fun cancel() {
        canceled = true
    }

    class Builder(val activity: Activity) {
        var apkUrl = ""
        var apkName = ""
        /** Defaults to the app's external cache directory (its cache directory without one). */
        var downloadPath: String = (activity.externalCacheDir ?: activity.cacheDir).path
        var smallIcon = -1
        var apkVersionCode = Int.MIN_VALUE
        var apkVersionName = ""
        var apkDescription = ""
        var forcedUpgrade = false
        var showNotification = true
        var showBgdToast = true
        var jumpInstallPage = true
        var dialogButtonColor = -1
        var dialogButtonTextColor = -1
        val onDownloadListeners: MutableList<OnDownloadListener> = ArrayList()

        fun build(): DownloadManager = getInstance(this)
    }

    companion object {
        private var instance: DownloadManager? = null

        /** Makes the manager of this builder the current one. */
        @JvmStatic
        fun getInstance(builder: Builder): DownloadManager {
            instance?.cancel()
            return DownloadManager(builder).also { instance = it }
        }

        /** The current manager; throws when no download was built yet. */
        @JvmStatic
        fun getInstance(): DownloadManager =
            instance ?: throw IllegalStateException("DownloadManager.Builder.build() was not called")
    }
}
